/*
 * Drives the manage-card screen for one payment instrument id. On start it loads that instrument
 * and passes it to the presentable, and a set-default click updates the instrument with isDefault
 * true. Each outcome except a successful load sets a ManageCardInternalState, then resets the flow
 * state to Initial, then navigates back. That order lets the outcome be set before the reset. The
 * update's progress is shown through the presentable's in-progress flag.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.managecard

import domainmodel.ManageCardFlowState
import domainmodel.ManageCardInternalState
import paymentmodel.ExpiryDate
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentByIdUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetManageCardInternalStateUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ManageCardOrchestratorImpl(
    private val paymentInstrumentId: String,
    private val getPaymentInstrumentByIdUseCase: GetPaymentInstrumentByIdUseCase,
    private val navigation: ManageCardNavigation,
    private val presentable: ManageCardContract.ManageCardPresentable,
    private val updatePaymentInstrumentUseCase: UpdatePaymentInstrumentUseCase,
    private val setManageCardInternalStateUseCase: SetManageCardInternalStateUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = coroutineScope), ManageCardOrchestrator {

    private fun loadPaymentInstrument() {
        getPaymentInstrumentByIdUseCase(paymentInstrumentId = paymentInstrumentId).onSuccess { paymentInstrument ->
            presentable.setPaymentInstrument(paymentInstrument = paymentInstrument)
        }.onFailure {
            // A failed load leaves nothing to show, so the screen records the failure, resets the
            // flow and closes.
            setManageCardInternalStateUseCase(ManageCardInternalState.LoadFailed)
            setManageCardInternalStateUseCase(ManageCardFlowState.Initial)
            navigation.navigateBack()
        }
    }

    override fun onBackClick() {
        // Returns the id this screen was opened with as the selection, whether or not it was made
        // default.
        navigation.onBack(selectedPaymentInstrument = paymentInstrumentId)
    }

    /**
     * This method triggers an automatic getPaymentInstrumentByIdUseCase to load the correct payment instrument data to the screen
     */
    override fun onStart() {
        super.onStart()
        // Runs after the base start, so every call to onStart reloads the instrument.
        loadPaymentInstrument()
    }

    /**
     * This method triggers updatePaymentInstrumentUseCase to change the payment instrument default status to true;
     * on success or failure it sets the matching internal state, resets it to the initial state and navigates back
     */
    override fun onSetDefaultClick() {
        // The action lambda forwards each progress flag it receives to the presentable.
        launchWithProgress(
            action = { flag ->
                presentable.setInProgress(flag)
            },
            operation = {
                updatePaymentInstrumentUseCase(paymentInstrumentId = paymentInstrumentId, expiryDate = ExpiryDate(isDefault = true)).onSuccess {
                    setManageCardInternalStateUseCase(ManageCardInternalState.DefaultUpdated)
                    setManageCardInternalStateUseCase(ManageCardFlowState.Initial)
                    navigation.navigateBack()
                }.onFailure {
                    setManageCardInternalStateUseCase(ManageCardInternalState.DefaultUpdateFailed)
                    setManageCardInternalStateUseCase(ManageCardFlowState.Initial)
                    navigation.navigateBack()
                }
            },
        )
    }
}
