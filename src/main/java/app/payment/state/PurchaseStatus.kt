/*
 * A closed set of outcomes that a purchase screen can be in.
 */
package app.payment.state

sealed interface PurchaseStatus {
    data object Idle : PurchaseStatus
    data object PaymentSucceeded : PurchaseStatus
    /**
     * The only variant that carries data, and its message may be null.
     */
    data class PaymentFailed(val message: String? = null) : PurchaseStatus
    data object InvalidUserInput : PurchaseStatus
    data object GeneralError : PurchaseStatus
    data object OrderInPlace : PurchaseStatus
}
