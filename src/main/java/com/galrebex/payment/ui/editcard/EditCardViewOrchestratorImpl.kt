/*
 * Coordinates the edit-card screen: on start it loads the payment instrument by id and binds it
 * into the presentable, and it passes user edits straight to the presentable. Update and remove
 * run inside launchAction from the base class, which is handed presentLoading. Each use case
 * result either moves on to the card-updated or card-removed navigation or, on failure, closes the
 * screen.
 */
package com.galrebex.payment.ui.editcard

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentByIdUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentInstrumentUseCase
import com.galrebex.presentation.volvo.Analytics
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class EditCardViewOrchestratorImpl(
    private val presentable: QuickSignInOrchestrator.EditCardPresentable,
    private val navigation: AddCardViewOrchestrator,
    analytics: Analytics,
    viewCoroutineScope: CoroutineScope,
    private val updatePaymentInstrumentUseCase: UpdatePaymentInstrumentUseCase,
    private val paymentInstrumentId: String,
    private val removePaymentInstrumentUseCase: RemovePaymentInstrumentUseCase,
    private val getPaymentInstrumentByIdUseCase: GetPaymentInstrumentByIdUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::presentLoading), EditCardViewOrchestrator {
    private fun navigateBack() {
        navigation.close()
    }

    fun loadPaymentInstrument() {
        // Called directly from onStart rather than inside launchAction, so the lookup runs on the
        // caller.
        val actionResult = getPaymentInstrumentByIdUseCase.execute(paymentInstrumentId)
        if (actionResult.isSuccess) {
            presentable.bindPaymentInstrument(actionResult.getOrThrow())
        }
        // A failed load closes the screen instead of leaving an empty form.
        if (actionResult.exceptionOrNull() != null) {
            navigateBack()
        }
    }

    override fun onUpdateClick() {
        launchAction {
            // The sent value combines the toggle state with the parsed expiry month and year, both
            // null when no expiry parsed.
            val actionResult = updatePaymentInstrumentUseCase.execute(
                id = paymentInstrumentId,
                value = presentable.expiryDate,
            )
            if (actionResult.isSuccess) {
                navigation.onCardUpdated()
            }
            if (actionResult.exceptionOrNull() != null) {
                navigateBack()
            }
        }
    }

    override fun onExpirationChanged(expirationDate: String) {
        presentable.onExpirationDateChanged(expirationDate)
    }

    override fun onDismissRemoveDialog() {
        presentable.setRemoveButtonVisible(false)
    }

    override fun onRemoveClick() {
        launchAction {
            // Clears the dialog flag before removal runs, so the dialog is gone whether removal
            // succeeds or fails.
            presentable.setRemoveButtonVisible(false)
            val actionResult = removePaymentInstrumentUseCase(id = paymentInstrumentId)
            if (actionResult.isSuccess) {
                navigation.onCardRemoved()
            }
            if (actionResult.exceptionOrNull() != null) {
                navigateBack()
            }
        }
    }

    override fun onShowRemoveDialog() {
        presentable.setRemoveButtonVisible(true)
    }

    override fun onStart() {
        // Base start logic runs before the instrument is loaded.
        super.onStart()
        loadPaymentInstrument()
    }

    override fun onCheckedChanged(checked: Boolean) {
        presentable.setToggleChecked(checked)
    }
}
