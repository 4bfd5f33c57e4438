/*
 * Defines the remove-card sheet's contract: a StateFlow of sheet state to render, commands to
 * present loading, visibility, the instrument and progress, and a view model joining both.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import kotlinx.coroutines.flow.StateFlow
import app.payment.PaymentInstrument
import ui.removecard.RemoveCardSheetState

internal interface RemoveCardContract {
    interface RemoveCardStateSource {
        val state: StateFlow<RemoveCardSheetState>
    }

    interface RemoveCardPresentable {
        fun presentLoading(isLoading: Boolean)
        fun setSheetVisible(show: Boolean)
        fun showPaymentInstrument(paymentInstrument: PaymentInstrument)
        fun setInProgress(inProgress: Boolean)
    }

    interface RemoveCardViewModel : RemoveCardStateSource, RemoveCardPresentable

    companion object
}
