package com.galrebex.payment.ui.connectedservices

import checkout.PaymentRequest
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.ui.common.LoadState
import companydetails.CompanyField
import app.payment.PaymentInstruments
import invoice.VatCodeUi
import kotlinx.coroutines.flow.StateFlow
import merchandise.ImageAsset
import app.payment3.PaymentFieldError
import payments.PriceOption
import app.payment3.VatCode
import java.time.LocalDate

/**
 * Splits what the view observes from what it can ask the presenter to do.
 */
internal interface ConnectedServicesPurchaseContract {

    /**
     * statusFlow is the only state the view collects.
     */
    interface ViewDataSource {
        val statusFlow: StateFlow<LoadState>
    }

    /**
     * One object serves as both the view's data source and its action handler.
     */
    interface ConnectedServicesPurchasePresenter : ViewDataSource, ConnectedServicesActions

    interface ConnectedServicesActions {

        fun getVehicleProduct(vin: String): PaymentRequest
        fun getSelectedPrice(): PriceOption
        fun isSubmitEnabled(): Boolean

        fun submitPurchase()
        fun getStatus(): LoadState

        /**
         * subscriptionEndDate may be null.
         */
        fun showPrices(prices: List<PriceOption>, subscriptionEndDate: LocalDate?)

        fun showPriceType(priceType: PriceType)

        fun showPaymentInstruments(paymentInstruments: PaymentInstruments?)

        fun selectCard(cardId: String)
        fun setPriceLoading(isLoading: Boolean)
        fun openUrl(url: String)

        fun updateCompanyField(companyField: CompanyField, newText: String)
        fun showVatCode(vatCodeUi: VatCodeUi?)
        fun showVatCodes(vatCodes: List<VatCode>?)
        fun showMarket(market: String)
        fun setLoading(isLoading: Boolean)
        fun showFieldError(fieldError: PaymentFieldError)
        fun showMessage(message: String)
        fun setTermsAgreed(agree: Boolean)
        fun showImage(imageAsset: ImageAsset)
        fun setExpanded(expanded: Boolean)
    }

    /**
     * Empty companion so factory functions such as createConnectedServicesPurchasePresenter can
     * attach as extensions.
     */
    companion object
}
