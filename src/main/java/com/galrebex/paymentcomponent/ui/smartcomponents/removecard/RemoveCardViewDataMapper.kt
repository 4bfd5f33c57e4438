/*
 * Keeps all remove-card sheet data in one MutableStateFlow and exposes it as a StateFlow of sheet
 * state built through CardStateMapper. Each presentable method copies exactly one field, so
 * loading, warning visibility, instrument and removal progress change independently without
 * overwriting one another.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.payment.PaymentInstrument
import payment.card2.CardStateMapper
import ui.removecard.RemoveCardSheetState
import ui.removecard.RemoveCardSheetStateData

internal class RemoveCardViewDataMapper(
    private val removeCardSheetStateFactory: CardStateMapper,
    coroutineScope: CoroutineScope,
) : RemoveCardContract.RemoveCardViewModel {
    /**
     * This is the single source of truth. Every setter below writes to it, and the state flow only
     * reads from it.
     */
    private val sheetData = MutableStateFlow(value = RemoveCardSheetStateData())
    /**
     * With WhileSubscribed, mapping runs only while collectors are present. The initialValue maps
     * the current data at construction time, so the state is never empty before the first
     * emission.
     */
    override val state: StateFlow<RemoveCardSheetState> =
        sheetData.map { sheetData -> removeCardSheetStateFactory.map(sheetData) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = removeCardSheetStateFactory.map(sheetData.value),
            )

    override fun presentLoading(isLoading: Boolean) {
        // Because update retries its copy until the write succeeds, a concurrent call that changes
        // another field is not lost.
        sheetData.update { it.copy(isLoading = isLoading) }
    }

    override fun setSheetVisible(show: Boolean) {
        sheetData.update { it.copy(showPendingInvoiceWarning = show) }
    }

    override fun showPaymentInstrument(paymentInstrument: PaymentInstrument) {
        sheetData.update { it.copy(paymentInstrument = paymentInstrument) }
    }

    override fun setInProgress(inProgress: Boolean) {
        sheetData.update { it.copy(removeInProgress = inProgress) }
    }
}
