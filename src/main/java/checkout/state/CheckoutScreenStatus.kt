/*
 * Lists every state the checkout screen can be in; the interface is sealed, so a when over it can
 * be exhaustive without an else branch.
 */
package checkout.state

sealed interface CheckoutScreenStatus {
    data object Idle : CheckoutScreenStatus
    object Loading : CheckoutScreenStatus
    object PaymentCompleted : CheckoutScreenStatus
    data object AddPaymentMethodFailed : CheckoutScreenStatus
    data object AddPaymentMethodCompleted : CheckoutScreenStatus
    data object UserInputValidationFailed : CheckoutScreenStatus
    /**
     * Only variant with data; the throwable defaults to null, so a failure can be reported without
     * a cause.
     */
    data class PaymentFailed(
        val throwable: Throwable? = null,
    ) : CheckoutScreenStatus
    data object AddEmailFailed : CheckoutScreenStatus
    object AddEmailCompleted : CheckoutScreenStatus
}
