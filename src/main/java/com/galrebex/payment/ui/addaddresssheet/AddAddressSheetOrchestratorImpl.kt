package com.galrebex.payment.ui.addaddresssheet

import com.galrebex.payment.domain.model.AddressFieldTag
import com.galrebex.payment.domain.usecase.UpdateCartBuyerUseCase
import com.galrebex.payment.domain.usecase.GetCartUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrates the add-address sheet lifecycle and user interactions.
 *
 * Loads the current cart on initialization and pushes the buyer's address down to the
 * [ConsentNavigation.AddAddressSheetPresenter]. On submission, validates the fields, delegates to
 * [updateCartBuyerUseCase] and closes the sheet via [AddAddressSheetNavigation.close] upon success,
 * or shows an error upon failure.
 */
class AddAddressSheetOrchestratorImpl(
    private val navigation: AddAddressSheetNavigation,
    private val presentable: ConsentNavigation.AddAddressSheetPresenter,
    coroutineScope: CoroutineScope,
    private val getCartUseCase: GetCartUseCase,
    private val updateCartBuyerUseCase: UpdateCartBuyerUseCase,
    private val locale: String,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    loading = presentable::presentLoading,
),
    AddAddressSheetOrchestrator {
    init {
        // Loading starts as soon as the orchestrator is built.
        loadCartBuyer()
    }

    override fun updateField(tag: AddressFieldTag, input: String) = presentable.updateField(tag, input)

    private fun loadCartBuyer() {
        getCartUseCase().observe {
            // A missing cart or buyer passes null, which the presenter replaces with empty fields.
            presentable.setCartBuyerAddress(it?.buyer?.cartBuyerAddress)
        }
    }

    override fun onContinueClick() {
        launch {
            // Clears the previous failure first so a retry does not show a stale error while the
            // request runs.
            presentable.setError(false)
            // Validation writes per-field errors into state, which hasNoErrors then reads, so it
            // must come first.
            presentable.validate()
            if (!presentable.hasNoErrors()) {
                return@launch
            }
            updateCartBuyerUseCase(
                submission = presentable.buildSubmission(),
                locale = locale,
            ).onSuccess { navigation.close() }
                .onFailure { presentable.setError(true) }
        }
    }
}
