/*
 * Holds the whole invoice screen state as one immutable value: price-type and payment-method radio
 * groups, optional company details, loading flags, prices, documents and terms consent.
 * isSubmittable derives from these parts whether the form may be sent. EMPTY gives a blank
 * starting state in which nothing is selected.
 */
package invoice.ui

import app.companydetails.CompanyDetailFieldsUi
import checkout.state.FeedbackContent
import com.galrebex.payment.ui.common.ButtonUI
import com.galrebex.payment.ui.common.DocumentUi
import com.galrebex.payment.ui.common.MarketInfo2
import payment.ui2.AssetUrlsUi
import payment.ui2.PriceUI
import payment2.PaymentSummaryUi

data class InvoiceUi(
    val priceTypeRadio: PriceTypeRadioGroupUi,
    val companyDetailUi: CompanyDetailFieldsUi?,
    val paymentMethodRadio: PaymentMethodRadioGroupUi,
    val renewButtonUi: ButtonUI,
    val isLoading: Boolean,
    val isRenewalLoading: Boolean,
    val canAddPaymentMethod: Boolean,
    val paymentSummaryUi: PaymentSummaryUi?,
    val pricesUI: List<PriceUI>,
    val paymentFailureFeedback: FeedbackContent?,
    val imageAsset: AssetUrlsUi?,
    val termsAgreed: Boolean,
    val documents: List<DocumentUi>,
    val termsHeaderExpanded: Boolean,
    val marketInfoUi: MarketInfo2?,
) {
    /**
     * True only when a payment method and a price type are each selected, company details are
     * absent or valid, isLoading is false and the terms are agreed. For example, with EMPTY both
     * radio lists are empty, so this is false.
     */
    val isSubmittable: Boolean
        get() =
            paymentMethodRadio.hasSelectedPaymentMethod() &&
                priceTypeRadio.hasSelectedPriceType() &&
                (companyDetailUi == null || companyDetailUi.isValid()) &&
                !isLoading &&
                termsAgreed

    companion object {
        val EMPTY =
            InvoiceUi(
                priceTypeRadio = PriceTypeRadioGroupUi.EMPTY,
                companyDetailUi = null,
                paymentMethodRadio = PaymentMethodRadioGroupUi.EMPTY,
                renewButtonUi = ButtonUI.EMPTY,
                isLoading = false,
                isRenewalLoading = false,
                canAddPaymentMethod = false,
                paymentSummaryUi = null,
                paymentFailureFeedback = null,
                pricesUI = listOf(),
                imageAsset = null,
                termsAgreed = false,
                documents = listOf(),
                termsHeaderExpanded = false,
                marketInfoUi = null,
            )
    }
}
