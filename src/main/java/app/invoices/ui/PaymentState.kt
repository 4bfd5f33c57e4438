/*
 * Sealed set of payment states; only the failure and confirm states carry data.
 */
package app.invoices.ui

import com.galrebex.torravan.utils.TextData

sealed class PaymentState {
    data object Retrying : PaymentState()
    data object Success : PaymentState()
    /**
     * Not a data class, so instances compare by identity.
     */
    class PaymentFailed(val paymentFailedMessage: TextData) : PaymentState()
    data class ShowConfirm(val invoiceId: String) : PaymentState()
}
