/*
 * Drives the remove-card sheet for a single paymentInstrumentId. On start it reads the instrument
 * and shows it, then checks in a coroutine whether to show the pending-invoice warning. Every path
 * that leaves the screen, whether a failed read or a removal that succeeds or fails, publishes a
 * result, then StandbyState.Idle, and only then closes navigation. The presentable receives every
 * visible change, so this class keeps no UI state of its own.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDestinationResultUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.flow.state.ErrorState
import app.flow.state.StandbyState

internal class RemoveCardOrchestratorImpl(
    private val paymentInstrumentId: String,
    private val getPaymentInstrumentByIdUseCase: GetPaymentInstrumentUseCase,
    private val navigation: RemoveCardNavigation,
    private val presentable: RemoveCardContract.RemoveCardPresentable,
    coroutineScope: CoroutineScope,
    private val removePaymentInstrumentUseCase: RemovePaymentInstrumentUseCase,
    private val showPendingInvoiceWarningUseCase: IsPaymentInstrumentValidUseCase,
    private val setRemoveCardInternalStateUseCase: UpdateDestinationResultUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    presentLoading = presentable::presentLoading,
), RemoveCardOrchestrator {

    override fun close() = navigation.close()

    override fun onStart() {
        // The base start logic runs first, so its setup is in place before the loads below use
        // launchUnit or the presentable.
        super.onStart()
        loadPaymentInstrument()
        presentPendingInvoiceWarning()
    }

    fun loadPaymentInstrument() {
        // This read returns its result directly and is not launched in a coroutine. A lookup
        // failure therefore closes the sheet before the warning check even starts.
        getPaymentInstrumentByIdUseCase.findPaymentInstrument(paymentInstrumentId).onSuccess {
            presentable.showPaymentInstrument(it)
        }.onFailure {
            // Publish the result, then reset the state to idle before leaving.
            setRemoveCardInternalStateUseCase.updateResult(ErrorState.GeneralError)
            setRemoveCardInternalStateUseCase.updateResult(StandbyState.Idle)
            navigation.close()
        }
    }

    fun presentPendingInvoiceWarning() {
        // Runs in the view coroutine scope. A failure is ignored, so the warning keeps its current
        // visibility, which starts as the default in the sheet data.
        launchUnit {
            showPendingInvoiceWarningUseCase.invoke(paymentInstrumentId)
                .onSuccess { showPendingInvoiceWarning ->
                    presentable.setSheetVisible(showPendingInvoiceWarning)
                }
        }
    }

    override fun onRemoveClick() {
        // The lambda routes the progress flag to setInProgress, the remove button's own flag, in
        // place of the presentLoading given to the base class.
        whileLoading(presentLoading = { inProgress -> presentable.setInProgress(inProgress) }) {
            removePaymentInstrumentUseCase.invoke(paymentInstrumentId)
                .onSuccess {
                    // Listeners see the outcome first, and Idle resets the shared state so a later
                    // screen does not read a stale Success.
                    setRemoveCardInternalStateUseCase.updateResult(ErrorState.Success)
                    setRemoveCardInternalStateUseCase.updateResult(StandbyState.Idle)
                    navigation.close()
                }.onFailure {
                    // Failure follows the same publish-reset-close order as success. Only the
                    // reported state differs, so the sheet closes either way.
                    setRemoveCardInternalStateUseCase.updateResult(ErrorState.Error)
                    setRemoveCardInternalStateUseCase.updateResult(StandbyState.Idle)
                    navigation.close()
                }
        }
    }
}
