/*
 * Defines the presenter contract for the connected-services purchase screen. The view reads load
 * status from ViewDataSource's StateFlow, while ConnectedServicesActions holds the calls that feed
 * prices, payment instruments, VAT and company fields, terms and errors into that state, and that
 * read the selected price and terms agreement back.
 */
package com.galrebex.payment.ui.connectedservices

import app.payment.request.PaymentRequest
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.ui.common.LoadState
import app.companydetails.CompanyField
import app.payment.PaymentInstruments
import invoice.ui.CountryPrefixUi as VatCodeUi
import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import app.payment3.PaymentFieldError
import app.payment3.Price
import app.payment3.VatCode
import java.time.LocalDate

interface ConnectedServicesPurchaseContract {

    interface ViewDataSource {
        val statusFlow: StateFlow<LoadState>
    }

    /**
     * Joins the read side and the action side, so one object both exposes state and accepts
     * commands; the factory returns this type.
     */
    interface ConnectedServicesPurchasePresenter : ViewDataSource, ConnectedServicesActions

    interface ConnectedServicesActions {

        val status: LoadState

        fun getVehicleProduct(vin: String): PaymentRequest
        fun getSelectedPrice(): Price
        fun hasAgreedToTerms(): Boolean

        fun clearPaymentFailureFeedback()

        fun showPrices(prices: List<Price>, subscriptionEndDate: LocalDate?)

        fun showPriceType(priceType: PriceType)

        fun showPaymentInstruments(paymentInstruments: PaymentInstruments)

        fun selectCard(cardId: String)
        fun setPriceLoading(isLoading: Boolean)
        fun openUrl(url: String)

        fun updateCompanyField(field: CompanyField, value: String)
        fun showVatCode(vatCodeUi: VatCodeUi)
        fun showVatCodes(vatCodes: List<VatCode>)
        fun showMarket(market: String)
        fun setLoading(isLoading: Boolean)
        fun showFieldError(fieldError: PaymentFieldError)
        fun showMessage(message: String?)
        fun setTermsAgreed(value: Boolean)
        fun showImage(assetUrls: AssetUrls?)
        fun setExpanded(expanded: Boolean)
    }

    /**
     * The empty companion lets extension functions, such as the presenter factory, be called on
     * the interface name.
     */
    companion object
}
