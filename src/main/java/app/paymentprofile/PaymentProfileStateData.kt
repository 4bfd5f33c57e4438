/*
 * Payment profile screen state; the defaults describe an idle, not-loading screen that cannot add
 * instruments and has no pending feedback.
 */
package app.paymentprofile

public data class PaymentProfileStateData(
    val isLoading: Boolean = false,
    val screenStatus: ScreenStatus = ScreenStatus.Idle,
    val canAddPaymentInstrument: Boolean = false,
    val paymentProfileFeedback: PaymentProfileFeedback? = null,
)
