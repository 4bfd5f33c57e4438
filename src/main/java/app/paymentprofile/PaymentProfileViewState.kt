/*
 * View state is either Data, with the loading flag, the add-instrument flag and optional Feedback,
 * or a bare Error singleton.
 */
package app.paymentprofile

public sealed interface PaymentProfileViewState {
    public data class Data(
        public val isLoading: Boolean = false,
        public val canAddPaymentInstrument: Boolean = false,
        public val feedbackContent: Feedback? = null,
    ): PaymentProfileViewState

    public data object Error: PaymentProfileViewState
}
