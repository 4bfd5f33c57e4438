/*
 * Keeps the purchase screen's data in one MutableStateFlow of CaltaRenPurchaseStateData and
 * publishes it as a LoadState built by the PurchaseUiStateMapper. Each event method replaces that
 * state with a modified copy through update, while getters read the current value directly. The
 * input validator decides readiness and adds corporate errors. Price, customer type and payment
 * method selections feed the analytics request and the displayPrice pair. Status callbacks only
 * switch screenStatus between PurchaseStatus values, and isPurchaseEnabled reads that status back.
 */
package com.galrebex.payment.ui.caltaren

import app.payment3.Document
import app.payment3.Payment
import app.payment3.PaymentFieldError
import app.payment3.VatCode
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CompanyField
import corporate.CorporateDetails
import app.flow.state.ScreenState
import app.payment.PaymentInstruments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import merchandise.Offer
import merchandise.OfferAnalyticsRequest
import merchandise.OfferPrice
import payment.PurchaseStateUpdater
import payment.PurchaseUiStateMapper
import app.payment.state.CheckboxData
import app.payment.state.CorporateField
import app.payment.state.CaltaRenPurchaseStateData
import app.payment.state.Data as PaymentScreenData
import app.payment.state.PurchaseStatus
import time.firstAvailable

class CaltaRenPurchaseDataMapper(
    private val caltaRenPurchaseStateFactory: PurchaseUiStateMapper,
    private val caltaRenPurchaseInputValidator: PurchaseStateUpdater,
    coroutineScope: CoroutineScope,
) : CaltaRenPurchaseContract.Presenter {

    /**
     * Starts with isLoading set to true, so the first mapped state reflects loading until
     * setLoading(false) is called.
     */
    private val state = MutableStateFlow(
        CaltaRenPurchaseStateData(
            isLoading = true,
        ),
    )

    /**
     * Because sharing is WhileSubscribed, the mapping only runs while something collects; until
     * the first collection, status returns LoadingState.
     */
    override val statusFlow = state
        .map { caltaRenPurchaseStateFactory.toUiState(it) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = LoadState.LoadingState,
        )

    /**
     * Readiness is decided entirely by the validator from the current raw state, not from the
     * mapped UI state.
     */
    override val isFormValid: Boolean get() = caltaRenPurchaseInputValidator.isPurchaseReady(state.value)

    override fun onCancel() {
        state.update {
            // The validator returns a new state with corporate errors applied, and update stores
            // it in place of the old state.
            caltaRenPurchaseInputValidator.applyCorporateErrors(it)
        }
    }

    override fun submitPayment(payment: Payment) {
        state.update {
            it.copy(payment = payment)
        }
    }

    override val status: LoadState get() = statusFlow.value

    override fun setLoading(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading)
        }
    }

    override fun showOffer(offer: Offer?) {
        // The price is looked up before the offer is stored, so findPrice matches against the
        // selection carried over from the previous state.
        val price = findPrice(offer?.prices)
        state.update {
            it.copy(
                offer = offer,
                selectedPriceId = price?.id,
                selectedCustomerType = price?.customerType,
            )
        }
    }

    override fun selectPrice(priceId: String) {
        state.update {
            it.copy(
                selectedPriceId = priceId,
            )
        }
    }

    override fun showPaymentInstruments(paymentInstruments: PaymentInstruments) {
        // If no instrument is available the selected method becomes null, which also makes
        // displayPrice null.
        val firstInstrument = paymentInstruments.instruments.firstAvailable
        state.update {
            it.copy(
                paymentInstruments = paymentInstruments,
                selectedPaymentMethodId = firstInstrument?.id?.value,
            )
        }
    }

    override fun selectMarket(market: String) {
        state.update {
            it.copy(
                market = market,
            )
        }
    }

    override fun selectVatCode(vatCode: VatCode) {
        state.update {
            it.copy(
                selectedVatCode = vatCode,
            )
        }
    }

    override fun showDocuments(documents: List<Document>) {
        state.update {
            it.copy(documents = documents)
        }
    }

    /**
     * Null when no documents have been shown yet.
     */
    override val vin: String? get() = state.value.documents.firstOrNull()?.language

    override val productDetails: OfferAnalyticsRequest? get() {
        val offer = state.value.offer
        val productName = offer?.name
        // The price must match selectedPriceId exactly; with no selection or a stale id, no
        // request is built.
        val selectedPriceDetails = offer
            ?.prices
            ?.firstOrNull { it.id == state.value.selectedPriceId }
        // The invoice id is optional and stays null until submitPayment has stored a payment.
        val invoiceId = state.value.payment?.invoiceId
        return if (productName != null && selectedPriceDetails != null) {
            OfferAnalyticsRequest(
                offerName = productName,
                offerPrice = selectedPriceDetails,
                invoiceId = invoiceId,
            )
        } else {
            null
        }
    }

    // Without a selected price the first offered price is taken.
    fun findPrice(prices: List<OfferPrice>?): OfferPrice? {
        val selectedPriceId = state.value.selectedPriceId
        // For prices [a, b]: no selection gives a, selection b gives b, and a selected id absent
        // from the list gives null.
        return prices?.firstOrNull { selectedPriceId == null || it.id == selectedPriceId }
    }

    override fun onBackPressed() {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.Idle,
            )
        }
    }

    override fun onRetry() {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.OrderInPlace,
            )
        }
    }

    override fun onDismiss() {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.GeneralError,
            )
        }
    }

    override fun onContinue() {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.Idle,
            )
        }
    }

    override fun setCustomerType(customerType: CustomerType) {
        // Takes the first price for that customer type; if the offer has none, selectedPriceId is
        // cleared while the customer type is still stored.
        val priceId = state.value
            .offer
            ?.prices
            ?.firstOrNull { it.customerType == customerType }
            ?.id
        state.update {
            it.copy(
                selectedPriceId = priceId,
                selectedCustomerType = customerType,
            )
        }
    }

    /**
     * True only in OrderInPlace, which onRetry sets; every other status disables purchase.
     */
    override val isPurchaseEnabled: Boolean get() = (state.value.screenStatus is PurchaseStatus.OrderInPlace)

    override fun onStartPurchase() {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.PaymentSucceeded,
            )
        }
    }

    override fun showPaymentFieldErrors(paymentFieldErrors: List<PaymentFieldError>) {
        // Works on a mutable copy of the current map, so the stored state changes only when update
        // runs below.
        val updatedErrors = state.value.companyDetails.toMutableMap().apply {
            paymentFieldErrors.forEach { fieldError ->
                val corporateField = getOrDefault(
                    fieldError.tag,
                    CorporateField(""),
                )
                // Existing text is kept and only the error is attached; when the list repeats a
                // tag, the last error wins.
                put(fieldError.tag, corporateField.copy(fieldError = fieldError))
            }
        }
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.InvalidUserInput,
                companyDetails = updatedErrors,
            )
        }
    }

    override fun showError(message: String?) {
        state.update {
            it.copy(
                screenStatus = PurchaseStatus.PaymentFailed(message),
            )
        }
    }

    override fun onCardSelected(cardId: String) {
        state.update {
            it.copy(selectedPaymentMethodId = cardId)
        }
    }

    override val carDetails: CorporateDetails? get() {
        val isBusiness = state.value.selectedCustomerType == CustomerType.Business
        // Company details come from the mapped UI data, not from the raw companyDetails map.
        val loadedData = (statusFlow.value as LoadState.LoadedState<*>).data
        val companyDetailsUI = (loadedData as? PaymentScreenData)?.companyDetailUi
        // Returns details only for business customers with company data in the UI state.
        return if (isBusiness && companyDetailsUI != null)
            companyDetailsUI.toCompanyDetails()
        else
            null
    }

    override fun onCompanyFieldChanged(companyField: CompanyField, newText: String) {
        val copy = state.value
            .companyDetails
            .toMutableMap()

        // The entry is a newly built CorporateField from the text alone, so nothing is copied over
        // from the previous entry for that tag.
        copy[companyField.tag] = CorporateField(newText)
        state.update { it.copy(companyDetails = copy) }
    }

    override fun setTermsAccepted(isChecked: Boolean) {
        state.update {
            it.copy(
                documentsCheckboxData = CheckboxData(
                    isChecked = isChecked,
                ),
            )
        }
    }

    override fun showAssetUrls(assetUrls: AssetUrls?) {
        state.update {
            it.copy(imageAsset = assetUrls)
        }
    }

    override fun setExpanded(expanded: Boolean) {
        state.update {
            it.copy(termsHeaderExpanded = expanded)
        }
    }

    override val displayPrice: Pair<String, String>? get() {
        val cardId = state.value.selectedPaymentMethodId
        val priceId = state.value.selectedPriceId

        return if (cardId != null && priceId != null) {
            // The first element is the payment method id and the second the price id.
            cardId to priceId
        } else {
            null
        }
    }

    override fun showVatCodes(vatCodes: List<VatCode>) {
        state.update {
            it.copy(
                vatCodes = vatCodes,
            )
        }
    }

    override fun onTagExpandToggled(tag: ScreenState, isExpanded: Boolean) {
        state.update {
            it.copy(
                termsHeaderExpanded = tag == ScreenState.TermsHeader && isExpanded,
            )
        }
    }
}
