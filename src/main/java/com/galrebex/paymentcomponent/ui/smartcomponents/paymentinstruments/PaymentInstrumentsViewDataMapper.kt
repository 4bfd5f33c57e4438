/*
 * Holds the latest instrument list and turns it, together with the stored selection, into the
 * screen state. Lists arrive through onPaymentInstrumentsChanged into a private mutable flow,
 * which is combined with the selected-instrument flow and mapped by PaymentListMapper. Selections
 * go straight to the update use case and come back through that flow, so the local state never
 * stores the selection itself.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import app.payment.PaymentInstrumentId
import app.payment.PaymentInstruments
import app.payment.instruments.PaymentInstrumentsState
import app.payment.instruments.PaymentInstrumentsStateData
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateSelectedInstrumentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import payment.selection.PaymentListMapper
import time.firstAvailable

internal class PaymentInstrumentsViewDataMapper(
    private val setSelectedPaymentInstrumentUseCase: UpdateSelectedInstrumentUseCase,
    private val getSelectedPaymentInstrumentUseCase: GetSelectedPaymentInstrumentUseCase,
    private val paymentInstrumentsStateFactory: PaymentListMapper,
    coroutineScope: CoroutineScope,
) : PaymentInstrumentsContract.PaymentInstrumentsPresentable {
    private val _uiState = MutableStateFlow(PaymentInstrumentsStateData())

    /**
     * combine emits only once both flows have emitted, so the initial state, mapped with no
     * selection, is shown until the selection flow produces a value; WhileSubscribed keeps both
     * upstream flows collected only while uiState has collectors.
     */
    private val state =
        combine(
            flow = _uiState,
            flow2 = getSelectedPaymentInstrumentUseCase(),
            transform = { mappable, selectedPaymentInstrumentId ->
                paymentInstrumentsStateFactory.mapState(mappable, selectedPaymentInstrumentId)
            },
        ).stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue =
                paymentInstrumentsStateFactory.mapState(
                    stateData = _uiState.value,
                    selectedPaymentInstrumentId = null,
                ),
        )

    override val uiState: StateFlow<PaymentInstrumentsState>
        get() = state

    override fun onPaymentInstrumentsChanged(paymentInstruments: PaymentInstruments) {
        _uiState.update {
            it.copy(paymentInstruments = paymentInstruments)
        }
    }

    override fun selectPaymentInstrument(id: PaymentInstrumentId) {
        setSelectedPaymentInstrumentUseCase.selectInstrument(id)
    }

    override fun dismiss() {
        val currentState = _uiState.value
        // Reads the list last stored by onPaymentInstrumentsChanged; if firstAvailable yields
        // null, no selection is written and the current one stays.
        val firstPaymentInstrumentId = currentState.paymentInstruments.instruments.firstAvailable
        if (firstPaymentInstrumentId != null) {
            setSelectedPaymentInstrumentUseCase.selectInstrument(firstPaymentInstrumentId.id)
        }
    }
}
