/*
 * Raw remove-card sheet state; defaults mean idle, with no payment instrument loaded and no
 * warning.
 */
package ui.removecard

import app.payment.PaymentInstrument

data class RemoveCardSheetStateData(
    val isLoading: Boolean = false,
    val paymentInstrument: PaymentInstrument? = null,
    val showPendingInvoiceWarning: Boolean = false,
    val removeInProgress: Boolean = false,
)
