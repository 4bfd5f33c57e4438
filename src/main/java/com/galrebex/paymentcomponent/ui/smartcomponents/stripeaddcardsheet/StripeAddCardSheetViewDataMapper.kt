/*
 * Turns the add-payment-instrument state stream into a LoadState flow for the sheet, and writes
 * sheet outcomes back through SetAddPaymentStateUseCase. Reading and writing go through separate
 * use cases, so this class holds no state beyond the shared flow.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import app.flow.state.CompletionState
import app.flow.state.SetupState
import app.loadstate.LoadState
import com.galrebex.paymentcomponent.domain.usecase.AddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetAddPaymentStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sessionstate.StateMapper

internal class StripeAddCardSheetViewDataMapper(
    private val setAddPaymentInstrumentInternalStateUseCase: SetAddPaymentStateUseCase,
    private val getAddPaymentInstrumentInternalStateUseCase: AddPaymentInstrumentUseCase,
    private val stripeAddCardSheetStateFactory: StateMapper,
    coroutineScope: CoroutineScope,
) : StripeAddCardSheetContract.StripeAddCardSheetController {

    /**
     * Null emissions are dropped before mapping. The upstream is collected only while the flow has
     * subscribers, and a collector sees LoadState.Loading until the first mapped value arrives.
     */
    private val viewDataState: StateFlow<LoadState> =
        getAddPaymentInstrumentInternalStateUseCase()
            .filterNotNull()
            .map { stripeAddCardSheetStateFactory.mapState(it) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = LoadState.Loading,
            )

    override val state: StateFlow<LoadState> get() = viewDataState

    /**
     * Returns the add-payment state to SetupState.Idle.
     */
    override fun onDismiss() {
        setAddPaymentInstrumentInternalStateUseCase.setAddPaymentState(SetupState.Idle)
    }

    /**
     * Records CompletionState.Failed; the orchestrator in this package calls it when the sheet
     * reports a failure.
     */
    override fun onSubmit() {
        setAddPaymentInstrumentInternalStateUseCase.setAddPaymentState(CompletionState.Failed)
    }

    /**
     * Records CompletionState.Completed; the orchestrator calls it when the sheet reports
     * completion.
     */
    override fun onClose() {
        setAddPaymentInstrumentInternalStateUseCase.setAddPaymentState(CompletionState.Completed)
    }
}
