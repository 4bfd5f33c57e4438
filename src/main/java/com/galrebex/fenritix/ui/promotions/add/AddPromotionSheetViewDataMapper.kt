/*
 * Holds the add-promotion sheet's state as flows a view can observe, with setters the orchestrator
 * calls to change it. Submit-enabled, progress and entered code are mutable flows written
 * directly. The error arrives as raw status text and is mapped into a string resource id exposed
 * as characterCount, shared in the given scope while it has subscribers.
 */
package com.galrebex.fenritix.ui.promotions.add

import app.resources2.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AddPromotionSheetViewDataMapper(coroutineScope: CoroutineScope) : AddPromotionContract.AddPromotionPresenter {

    override val isSubmitEnabled: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)

    override val isInProgress: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)

    override val promotionValue: MutableStateFlow<String> = MutableStateFlow<String>("")

    /**
     * Raw status text, where null means no error, so showMessage(null) clears whatever message is
     * shown.
     */
    private val errorMessage = MutableStateFlow(null as String?)

    // Maps the reported HTTP status code to the error text to show
    override val characterCount: StateFlow<Int?> = errorMessage.map { message ->
        when (message) {
            "404", "409" -> StringResourceIds.promotion_add_voucher_error
            "410" -> StringResourceIds.promotions_add_voucher_error_expired
            // Only null gives no resource; any unlisted code, such as 500, falls through to the
            // server error text.
            null -> null
            else -> StringResourceIds.promotions_add_voucher_server_error
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun showMessage(message: String?) {
        errorMessage.value = message
    }

     override fun setSubmitEnabled(isEnabled: Boolean) {
        isSubmitEnabled.value = isEnabled
    }

     override fun setPromotionValue(promotionValue: String) {
         this.promotionValue.value = promotionValue
    }

    override fun setInProgress(isInProgress: Boolean) {
        this.isInProgress.value = isInProgress
    }
}

/**
 * Lets callers get a presenter through the contract's companion without naming the concrete class.
 */
fun AddPromotionContract.Companion.createPresenter(coroutineScope: CoroutineScope): AddPromotionContract.AddPromotionPresenter = AddPromotionSheetViewDataMapper(
    coroutineScope = coroutineScope,
)
