/*
 * Models the checkout screen as one of four states: loading, general error, success holding a
 * PaymentConfirmation, or Data with everything the filled screen shows. Only Data and
 * PaymentSucceeded carry values.
 */
package checkout.state

import app.payment3.Document
import com.galrebex.payment.ui.common.MarketInfo as MarketInfoUi
import payment.ui2.PaymentConfirmation

sealed interface CheckoutPaymentScreenState {
    data object Loading : CheckoutPaymentScreenState
    data object GeneralError : CheckoutPaymentScreenState

    data class PaymentSucceeded(
        val paymentConfirmation: PaymentConfirmation
    ) : CheckoutPaymentScreenState

    /**
     * termsCheckbox and feedbackContent may be null, and isProcessing is separate from Loading, so
     * Data can show progress while keeping its content.
     */
    data class Data(
        val isProcessing: Boolean,
        val paymentSummary: PaymentSummary,
        val customerDetailsInputList: List<CheckoutFieldState.Input>,
        val noPaymentInstrumentSelected: Boolean,
        val termsOfPurchaseExpanded: Boolean,
        val marketInfoUi: MarketInfoUi,
        val documents: List<Document>,
        val legalDisclaimers: List<String>,
        val termsCheckbox: CheckoutFieldState.Checkbox?,
        val feedbackContent: FeedbackContent?,
        val screenActions: List<ScreenAction>,
    ) : CheckoutPaymentScreenState
}
