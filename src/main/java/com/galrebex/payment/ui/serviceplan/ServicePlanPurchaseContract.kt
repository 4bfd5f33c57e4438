/*
 * Defines how the purchase screen and its view model talk. StateProvider exposes the load status
 * as a StateFlow the UI can observe. ViewCallbacks lists the setters and getters used to push
 * offers, documents, payment instruments, VAT codes and errors into state and to read selections
 * back. ViewModelContract joins both interfaces.
 */
package com.galrebex.payment.ui.serviceplan

import app.companydetails.CompanyField
import app.payment.PaymentInstruments
import app.payment3.Document
import app.payment3.PaymentFieldError
import app.payment3.VatCode
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.subscriptions.domain.entity.CustomerType
import corporate.CorporateDetails
import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import merchandise.Offer
import merchandise.OfferAnalyticsRequest

interface ServicePlanPurchaseContract {
    /**
     * The empty companion object lets extension functions be declared on
     * ServicePlanPurchaseContract.Companion.
     */
    companion object

    interface StateProvider {
        fun getStatusFlow(): StateFlow<LoadState>
    }

    /**
     * Combining both interfaces lets a single implementation be given to the view as the
     * StateProvider and to the orchestrator factory as the ViewCallbacks.
     */
    interface ViewModelContract :
        StateProvider,
        ServicePlanPurchaseContract.ViewCallbacks

    interface ViewCallbacks {
        fun showCustomerType(customerType: CustomerType)
        fun selectPrice(priceId: String)
        /**
         * The payment method id first and the price id second; null until both are chosen.
         */
        fun getPlanNameAndId(): Pair<String, String>?
        fun selectMarket(market: String)
        fun getSelectedPlan(): OfferAnalyticsRequest?
        fun showAssetUrls(assetUrls: AssetUrls?)
        fun showOffer(offer: Offer?)
        fun setLoading(isLoading: Boolean)
        fun showDocuments(documents: List<Document>)
        fun getFirstDocumentLink(): String?
        fun getStatus(): LoadState
        fun isProcessing(): Boolean
        fun markSubmitting()
        fun markReady()
        fun markFailed()
        fun markPurchased()
        fun getBusinessDetails(): CorporateDetails?
        fun setGeneralError(message: String?)
        fun setCardId(cardId: String)
        fun showPaymentInstruments(paymentInstruments: PaymentInstruments)
        fun setPaymentFieldErrors(paymentFieldErrors: List<PaymentFieldError>)
        fun showInvoice(invoiceId: String)
        fun setChecked(isChecked: Boolean)
        fun onCompanyFieldChanged(companyField: CompanyField, newText: String)
        fun showVatCodes(vatCodes: List<VatCode>)
        fun selectVatCode(vatCode: VatCode)
    }
}
