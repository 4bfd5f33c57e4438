/*
 * Holds the service plan purchase screen's data in one MutableStateFlow and changes it only
 * through copy-based updates, with each contract method replacing one or more fields. A derived
 * StateFlow passes every new snapshot through the PurchaseStateFactory to produce the LoadState
 * the screen observes. Some fields are linked: showing an offer or a customer type also picks a
 * price, and showing payment instruments also picks a default method. Read methods such as
 * getBusinessDetails, getPlanNameAndId and getSelectedPlan return the current selections, or null
 * when a part they need is unset.
 */
package com.galrebex.payment.ui.serviceplan

import app.companydetails.CompanyField
import app.companydetails.VatField
import app.payment.PaymentInstruments
import app.payment3.Document2
import app.payment3.PaymentFieldError
import app.payment3.VatCode
import app.purchase.state.PurchaseStateFactory
import app.purchase.state2.Data as PaymentScreenData
import app.purchase.state2.PaymentState
import app.purchase.state2.ServicePlanPurchaseStateData as ServicePlanPurchaseData
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.subscriptions.domain.entity.CustomerType
import corporate.CorporateDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import merchandise.Offer
import merchandise.OfferAnalyticsRequest
import merchandise.OfferPrice
import time.firstAvailable

class ServicePlanPurchaseDataMapper(
    servicePlanPurchaseStateFactory: PurchaseStateFactory,
    private val coroutineScope: CoroutineScope
) : ServicePlanPurchaseContract.ViewModelContract {

    private val stateFactory = servicePlanPurchaseStateFactory
    /**
     * Starts with isLoading true and every other field at its default, so callers fill it in
     * through the show and select methods.
     */
    private val state = MutableStateFlow(value = ServicePlanPurchaseData(isLoading = true))

    /**
     * With WhileSubscribed the mapping runs only while something collects this flow. Before the
     * first collector its value stays LoadingState, so getStatus returns LoadingState until then.
     */
    private val status: StateFlow<LoadState> = state.map { getStateFactory().createState(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), LoadState.LoadingState)

    override fun selectVatCode(vatCode: VatCode) {
        // The VAT prefix is stored under the VatField tag in the same map that
        // onCompanyFieldChanged writes to, so it sits beside the other company fields.
        val companyDetails = state.value.companyDetails.toMutableMap().apply {
            put(VatField().tag, vatCode.prefix)
        }
        state.update {
            it.copy(
                companyDetails = companyDetails,
                selectedVatCode = vatCode
            )
        }
    }

    override fun getFirstDocumentLink(): String? {
        // Null when no documents have been shown, since firstOrNull yields null on an empty list.
        return (state.value.documents.firstOrNull())?.documentUrl
    }

    override fun selectMarket(market: String) {
        state.update {
            it.copy(market = market)
        }
    }

    override fun selectPrice(priceId: String) {
        state.update { it.copy(selectedPriceId = priceId) }
    }

    override fun getStatus(): LoadState {
        return getStatusFlow().value
    }

    override fun getStatusFlow(): StateFlow<LoadState> {
        return status
    }

    override fun onCompanyFieldChanged(companyField: CompanyField, newText: String) {
        // Keyed by the field's tag, so a second change to the same field overwrites the earlier
        // text.
        val companyDetails = state.value.companyDetails.toMutableMap().apply {
            put(companyField.tag, newText)
        }
        state.update { it.copy(companyDetails = companyDetails) }
    }

    override fun showOffer(offer: Offer?) {
        // The current selectedPriceId is kept only if the new offer has a price with that id.
        // Otherwise the price becomes null, or the first price when nothing was selected. A null
        // offer clears both the price and the customer type.
        findSelectedPrice(offer?.prices).let { price ->
            state.update {
                it.copy(
                    offer = offer,
                    selectedPriceId = price?.id,
                    selectedCustomerType = price?.customerType
                )
            }
        }
    }

    override fun showCustomerType(customerType: CustomerType) {
        // Takes the first price whose customerType matches. If none matches, selectedPriceId
        // becomes null while selectedCustomerType still takes the new value.
        state.value.offer?.prices?.firstOrNull {
            it.customerType == customerType
        }.let {
            state.update { state ->
                state.copy(
                    selectedPriceId = it?.id,
                    selectedCustomerType = customerType
                )
            }
        }
    }

    fun getStateFactory(): PurchaseStateFactory {
        return stateFactory
    }

    override fun showDocuments(documents: List<Document2>) {
        state.update { it.copy(documents = documents) }
    }

    override fun isProcessing(): Boolean {
        // True only after markPurchased, the only method here that sets OrderInPlace.
        return state.value.screenStatus is PaymentState.OrderInPlace
    }

    override fun markSubmitting() {
        state.update {
            it.copy(screenStatus = PaymentState.PaymentSucceeded)
        }
    }

    override fun markReady() {
        state.update {
            it.copy(screenStatus = PaymentState.GeneralError)
        }
    }

    override fun markFailed() {
        state.update {
            it.copy(screenStatus = PaymentState.Idle)
        }
    }

    override fun markPurchased() {
        state.update {
            it.copy(screenStatus = PaymentState.OrderInPlace)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun showVatCodes(vatCodes: List<VatCode>) {
        state.update { it.copy(vatCodes = vatCodes) }
    }

    override fun showAssetUrls(assetUrls: AssetUrls?) {
        state.update { it.copy(imageAsset = assetUrls) }
    }

    override fun showPaymentInstruments(paymentInstruments: PaymentInstruments) {
        // Resets selectedPaymentMethodId to the id of the instrument from firstAvailable, or to
        // null when there is none. This replaces any id set earlier through setCardId.
        paymentInstruments.instruments.firstAvailable.let {
            state.update { state ->
                state.copy(
                    paymentMethods = paymentInstruments,
                    selectedPaymentMethodId = it?.id?.value
                )
            }
        }
    }

    override fun setCardId(cardId: String) {
        state.update { it.copy(selectedPaymentMethodId = cardId) }
    }

    override fun setChecked(isChecked: Boolean) {
        state.update {
            it.copy(agreeDocumentsChecked = isChecked)
        }
    }

    override fun getBusinessDetails(): CorporateDetails? {
        val customerType = state.value.selectedCustomerType
        // Only valid once the status has loaded; any other status fails the cast.
        val data = (getStatusFlow().value as LoadState.LoadedState<*>).data
        // Returns null for non-business customers, or when the loaded data is of another type.
        if (customerType == CustomerType.Business && data is PaymentScreenData) {
            return data.companyDetailUi?.toCompanyDetails()
        }
        return null
    }


    override fun getPlanNameAndId(): Pair<String, String>? {
        val paymentMethodId = state.value.selectedPaymentMethodId
        val priceId = state.value.selectedPriceId
        // Both the payment method id and the price id must be selected; the pair puts the method
        // id first.
        return if (paymentMethodId != null && priceId != null) {
            Pair(paymentMethodId, priceId)
        } else null
    }

    override fun getSelectedPlan(): OfferAnalyticsRequest? {
        val offerName = state.value.offer?.name
        val selectedPriceId = state.value.selectedPriceId
        // Looks up the selected id in the current offer. If the offer has no price with that id,
        // no request is built.
        val price = state.value.offer?.prices?.firstOrNull { it.id == selectedPriceId }
        val invoiceId = state.value.invoiceId
        return if (offerName != null && price != null) {
            OfferAnalyticsRequest(
                offerName = offerName,
                offerPrice = price,
                invoiceId = invoiceId
            )
        } else {
            null
        }
    }

    override fun setPaymentFieldErrors(paymentFieldErrors: List<PaymentFieldError>) {
        state.update {
            // Field errors also return the screen status to Idle.
            it.copy(
                screenStatus = PaymentState.Idle,
                paymentFieldErrors = paymentFieldErrors
            )
        }
    }

    override fun setGeneralError(message: String?) {
        state.update {
            // The message may be null and is passed into PaymentFailed as given.
            it.copy(
                screenStatus = PaymentState.PaymentFailed(message)
            )
        }
    }

    override fun showInvoice(invoiceId: String) {
        state.update {
            it.copy(invoiceId = invoiceId)
        }
    }

    // Falls back to the first price when no price has been selected yet.
    private fun findSelectedPrice(prices: List<OfferPrice>?) =
        prices?.firstOrNull {
            // Example: prices with ids a and b and a selected id of c match nothing, so the result
            // is null, and showOffer then writes null back, clearing the selection.
            state.value.selectedPriceId == null || it.id == state.value.selectedPriceId
        }
}
