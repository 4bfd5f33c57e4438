/*
 * Closed set of payment profile action outcomes, each a singleton data object, so a when over them
 * can be exhaustive without an else branch.
 */
package app.paymentprofile

public sealed interface PaymentProfileFeedback {
    public data object AddEmailFailed: PaymentProfileFeedback
    public data object RemoveCardCompleted: PaymentProfileFeedback
    public data object GeneralError: PaymentProfileFeedback
    public data object RemoveCardFailed: PaymentProfileFeedback
    public data object AddPaymentMethodCompleted: PaymentProfileFeedback
    public data object AddPaymentMethodFailed: PaymentProfileFeedback
}
