/*
 * Declares the purchase screen's contract. StatusSource exposes the load state as a StateFlow.
 * ViewActions pairs read-only screen state (purchase and form validity, price, product and car
 * details, VIN) with calls for user input (price, VAT code, market, card, terms, company fields)
 * and calls that push loaded results in (offer, documents, VAT codes, instruments, field errors,
 * loading). Presenter extends both, so a single object provides the flow and the actions.
 */
package com.galrebex.payment.ui.caltaren

import com.galrebex.payment.ui.common.LoadState
import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CompanyField
import corporate.CorporateDetails
import app.flow.state.ScreenState
import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import merchandise.Offer
import merchandise.OfferAnalyticsRequest
import app.payment.PaymentInstruments
import app.payment3.Document2
import app.payment3.Payment
import app.payment3.PaymentFieldError
import app.payment3.VatCode

interface CaltaRenPurchaseContract {
    /**
     * The empty companion object lets extension functions be declared on
     * CaltaRenPurchaseContract.Companion.
     */
    companion object

    interface StatusSource {
        /**
         * A StateFlow always holds a value, so a new collector gets the latest load state at once.
         */
        val statusFlow: StateFlow<LoadState>
    }

    interface ViewActions {
        val isPurchaseEnabled: Boolean
        val isFormValid: Boolean
        val status: LoadState
        val productDetails: OfferAnalyticsRequest?
        val displayPrice: Pair<String, String>?
        val carDetails: CorporateDetails?
        val vin: String?
        fun selectPrice(priceId: String)
        fun selectVatCode(vatCode: VatCode)
        fun onDismiss()
        fun onBackPressed()
        fun onRetry()
        fun onCardSelected(cardId: String)
        fun onStartPurchase()
        fun onContinue()
        fun onCancel()
        fun selectMarket(market: String)
        fun setExpanded(expanded: Boolean)
        fun onTagExpandToggled(tag: ScreenState, isExpanded: Boolean)
        fun onCompanyFieldChanged(companyField: CompanyField, newText: String)
        fun setTermsAccepted(isChecked: Boolean)
        fun showOffer(offer: Offer?)
        fun showDocuments(documents: List<Document2>)
        fun showVatCodes(vatCodes: List<VatCode>)
        fun showError(message: String?)
        fun showPaymentInstruments(paymentInstruments: PaymentInstruments)
        fun showPaymentFieldErrors(paymentFieldErrors:List<PaymentFieldError>)
        fun setLoading(isLoading: Boolean)
        fun setCustomerType(customerType: CustomerType)
        fun submitPayment(payment: Payment)

        fun showAssetUrls(assetUrls: AssetUrls?)
    }

    interface Presenter : ViewActions, StatusSource
}
