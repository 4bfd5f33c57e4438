/*
 * Lists the payment screen states. Only PaymentFailed carries data: an optional message that
 * defaults to null.
 */
package app.purchase.state2

sealed interface PaymentState {
    data object Idle: PaymentState
    data object OrderInPlace: PaymentState
    data object GeneralError: PaymentState
    data object PaymentSucceeded: PaymentState
    data class PaymentFailed(val message: String? = null): PaymentState
}
