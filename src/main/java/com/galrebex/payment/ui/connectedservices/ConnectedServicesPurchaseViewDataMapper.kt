/*
 * Keeps the subscription-renewal purchase screen as a single InvoiceUi held in a MutableStateFlow,
 * and exposes it as a LoadState. Callers push data in through the show and set methods, and each
 * one replaces the state with an updated copy. statusFlow recomputes the renew button's enabled
 * flag from isSubmittable before turning the state into Loading or Loaded. Prices, VAT codes and
 * the end date live in plain fields outside the flow, so showPrices must run before
 * getSelectedPrice or getVehicleProduct. showVatCodes must run before the corporate price type is
 * shown. Company details are changed in place and then the button flag is recomputed.
 */
package com.galrebex.payment.ui.connectedservices

import app.companydetails.CompanyDetailFieldsUi
import app.companydetails.CompanyField
import app.ext.flagEmoji
import app.ext.localizedCountryName
import app.payment.PaymentInstruments
import app.payment.mapper.PaymentMethodsMapper
import app.payment.mapper.PriceMapper
import app.payment3.PaymentFieldError
import app.payment3.Price
import app.payment3.VatCode
import app.resources2.StringResourceIds
import app.subscription.pricing.SubscriptionOfferFormatter
import checkout.state.FeedbackContent
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.ui.common.ButtonUI
import com.galrebex.payment.ui.common.DocumentUi
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.common.MarketInfo2
import com.galrebex.torravan.utils.TextData
import corporate.CorporateDetails
import app.payment.request.PaymentRequest
import invoice.ui.CountryPrefixUi
import invoice.ui.InvoiceUi
import invoice.ui.PaymentMethodRadioGroupUi
import invoice.ui.PriceTypeRadioGroupUi
import invoice.ui.PriceTypeRadioUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import offers.presentation.PriceItemMapper
import offers.presentation.VatUiMapper
import payment.ui2.toAssetUrlsUi
import notification.NotificationLevel
import java.time.LocalDate

class ConnectedServicesPurchaseViewDataMapper(
    coroutineScope: CoroutineScope,
    private val paymentMethodUiMapper: PaymentMethodsMapper,
    private val vatUiMapper: VatUiMapper,
    private val priceUiMapper: PriceItemMapper,
    private val paymentSummaryUiSectionFactory: SubscriptionOfferFormatter,
    private val offerPricesMapper: PriceMapper
) : ConnectedServicesPurchaseContract.ConnectedServicesPurchasePresenter {

    /**
     * Set only by showPrices and read by showPriceType, getVehicleProduct and getSelectedPrice;
     * changing it does not emit any state.
     */
    private var prices: List<Price> = emptyList()
    /**
     * Read only when showPriceType builds corporate company details, so codes set afterwards do
     * not reach details that already exist.
     */
    private var vatCodes: List<VatCode> = emptyList()
    /**
     * Starts as today and is replaced by resolveEndDate on each showPrices call; showPriceType
     * passes it to the payment summary.
     */
    private var subscriptionEndDate: LocalDate = LocalDate.now()

    /**
     * The initial state has isLoading true, so statusFlow reports LoadingState until
     * setLoading(false) is called.
     */
    private val stateFlow = MutableStateFlow(createInitialState())

    /**
     * Recomputing isEnabled on every emission keeps the button in line with isSubmittable, even
     * for updates that never touch renewButtonUi. WhileSubscribed stops mapping when nothing
     * collects the flow.
     */
    override val statusFlow: StateFlow<LoadState> = stateFlow
        .map {
            it.copy(
                renewButtonUi = it.renewButtonUi.copy(isEnabled = it.isSubmittable)
            )
        }
        .map {
            it.toUiState()
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            LoadState.LoadingState
        )

    /**
     * stateIn keeps the last computed value, so this stays LoadingState until the flow has been
     * collected and the state is no longer loading.
     */
    override val status: LoadState
        get() = statusFlow.value

    override fun showMarket(market: String) {
        stateFlow.update {
            it.copy(marketInfoUi = MarketInfo2(market.localizedCountryName(), market.flagEmoji()))
        }
    }

    override fun setTermsAgreed(value: Boolean) {
        stateFlow.update {
            it.copy(termsAgreed = value)
        }
        // Runs after the first update so isSubmittable already sees the new termsAgreed value.
        stateFlow.update {
            it.copy(
                renewButtonUi = it.renewButtonUi.copy(isEnabled = it.isSubmittable)
            )
        }
    }

    override fun hasAgreedToTerms(): Boolean {
        return stateFlow.value.termsAgreed
    }

    override fun setLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(isLoading = isLoading)
        }
    }

    override fun setPriceLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(isRenewalLoading = isLoading)
        }
    }

    /**
     * Builds one radio for each Private or Corporate price and skips other types. For [Corporate,
     * Private] the result is [Private(selected), Corporate]. For [Corporate] alone, Corporate is
     * selected.
     */
    override fun showPrices(prices: List<Price>, subscriptionEndDate: LocalDate?) {
        this.subscriptionEndDate = resolveEndDate(subscriptionEndDate)
        val priceTypes = mutableListOf<PriceTypeRadioUi>()
        prices.forEach { price ->
            when (price.priceType) {
                PriceType.Private -> StringResourceIds.meldaVio_renew_subscription_private_customer
                PriceType.Corporate -> StringResourceIds.meldaVio_renew_subscription_business_customer
                else -> null
            }?.let {
                val radio = PriceTypeRadioUi(
                    textId = it,
                    priceType = price.priceType,
                    selected = prices.isDefaultSelection(price),
                    testTag = price.priceType.testTag,
                )
                // The private customer option is always listed first
                if (price.priceType == PriceType.Private) {
                    // Inserting at index 0 puts Private ahead of any Corporate radio already
                    // added, whatever the input order.
                    priceTypes.add(0, radio)
                } else {
                    priceTypes.add(radio)
                }
            }
        }

        // Must be stored before showPriceType runs below, because that method looks up the price
        // in this.prices.
        this.prices = prices

        val priceTypeRadioGroup = PriceTypeRadioGroupUi(priceTypes)
        stateFlow.update {
            it.copy(priceTypeRadio = priceTypeRadioGroup)
        }

        // If no radio ends up selected, for example when there are several prices but none is
        // Private, the summary and price items are left as they were.
        priceTypeRadioGroup.findSelectedPriceType()?.let { showPriceType(it.priceType) }
    }

    /**
     * With more than one price only Private is the default. With exactly one price that price is
     * the default. Calling this on an empty list would throw, but forEach never calls it then.
     */
    private fun List<Price>.isDefaultSelection(price: Price): Boolean {
        return if (this.size > 1) {
            price.priceType == PriceType.Private
        } else {
            price == this.first()
        }
    }

    /**
     * Only isLoading decides the result; every other state is wrapped unchanged as loaded data.
     */
    private fun InvoiceUi.toUiState(): LoadState {
        return when {
            isLoading -> LoadState.LoadingState
            else -> {
                LoadState.LoadedState(
                    data = this
                )
            }
        }
    }

    override fun showVatCodes(vatCodes: List<VatCode>) {
        this.vatCodes = vatCodes
    }

    /**
     * Matches the price to the selected radio's type. A missing price or card becomes an empty
     * string rather than an error, and corporate details are included only while companyDetailUi
     * exists.
     */
    override fun getVehicleProduct(vin: String): PaymentRequest {
        val price =
            prices.find { it.priceType == stateFlow.value.priceTypeRadio.findSelectedPriceType()?.priceType }

        val productId = price?.priceId ?: ""
        val cardToken = stateFlow.value.paymentMethodRadio.findSelectedPaymentMethod()?.id ?: ""
        val corporateDetails: CorporateDetails? =
            stateFlow.value.companyDetailUi?.toCompanyDetails()

        return PaymentRequest(
            corporateDetails = corporateDetails,
            paymentMethodId = cardToken,
            priceId = productId,
            vin = vin,
            acceptedDocumentsLanguage = null
        )
    }

    override fun showImage(assetUrls: AssetUrls?) {
        stateFlow.update {
            it.copy(imageAsset = assetUrls.toAssetUrlsUi())
        }
    }

    /**
     * Replaces the whole documents list with a single terms entry for this url.
     */
    override fun openUrl(url: String) {
        stateFlow.update {
            it.copy(
                documents = listOf(
                    DocumentUi(
                        name = TextData.fromResource(StringResourceIds.meldaVio_order_terms_conditions_services),
                        url = url
                    )
                )
            )
        }
    }

    /**
     * Choosing Corporate builds fresh, empty company details and drops whatever was entered
     * before. Any other type clears them. If no price has this type, the summary becomes null and
     * pricesUI becomes empty.
     */
    override fun showPriceType(priceType: PriceType) {
        val companyDetails = when (priceType) {
            PriceType.Corporate -> CompanyDetailFieldsUi(
                vatCodes = vatUiMapper.toUiModels(vatCodes)
            )
            else -> null
        }
        val price = prices.find { it.priceType == priceType }
        val offerPrice = price?.let { offerPricesMapper.toPaymentProduct(it) }
        val priceItemUi = offerPrice?.let { priceUiMapper.buildPriceItem(it.id, it, 1) }
        // The summary is formatted for the selected offer only, using the end date stored by
        // showPrices.
        val paymentSummary = offerPrice?.let {
            paymentSummaryUiSectionFactory.formatOffer(
                listOf(offerPrice),
                offerPrice.id,
                subscriptionEndDate,
            )
        }

        stateFlow.update {
            it.copy(
                priceTypeRadio = it.priceTypeRadio.selectPriceType(priceType),
                companyDetailUi = companyDetails,
                paymentSummaryUi = paymentSummary,
                pricesUI = priceItemUi?.let { listOf(it) } ?: emptyList()
            )
        }
    }

    /**
     * Adding a method is allowed until the instruments report the maximum limit.
     */
    override fun showPaymentInstruments(paymentInstruments: PaymentInstruments) {
        val instruments = paymentMethodUiMapper.toPaymentMethods(paymentInstruments.instruments)

        stateFlow.update {
            it.copy(
                paymentMethodRadio = PaymentMethodRadioGroupUi(instruments),
                canAddPaymentMethod = !paymentInstruments.isMaxLimit
            )
        }
    }

    /**
     * selectVatCode changes the company details object in place, outside the copy. The update that
     * follows recomputes the button flag against the new value.
     */
    override fun showVatCode(vatCodeUi: CountryPrefixUi) {
        stateFlow.value.companyDetailUi?.selectVatCode(vatCodeUi)
        stateFlow.update {
            it.copy(
                renewButtonUi = it.renewButtonUi.copy(isEnabled = it.isSubmittable)
            )
        }
    }

    override fun selectCard(cardId: String) {
        stateFlow.update {
            it.copy(paymentMethodRadio = it.paymentMethodRadio.selectCard(cardId))
        }
    }

    /**
     * A null message falls back to the generic failure string. isRenewalLoading is also cleared so
     * the renewal spinner stops when the error appears.
     */
    override fun showMessage(message: String?) {
        stateFlow.update {
            val text = message?.let { TextData.fromString(it) }
                ?: TextData.fromResource(StringResourceIds.meldaVio_renew_subscription_failed_to_renew)

            it.copy(
                isRenewalLoading = false,
                paymentFailureFeedback = FeedbackContent(
                    NotificationLevel.Error,
                    text
                )
            )
        }
    }

    /**
     * Like showVatCode, this sets the error directly on the existing company details, then
     * refreshes the button flag. With no company details shown, only the flag is recomputed.
     */
    override fun showFieldError(fieldError: PaymentFieldError) {
        stateFlow.value.companyDetailUi?.setFieldError(
            tag = fieldError.tag,
            messageId = fieldError.errorKey.toErrorMessageRes(),
        )
        stateFlow.update {
            it.copy(
                renewButtonUi = it.renewButtonUi.copy(isEnabled = it.isSubmittable)
            )
        }
    }

    /**
     * Falls back to Private when nothing is selected, then to the first price. It throws
     * NoSuchElementException if showPrices has not yet supplied any prices.
     */
    override fun getSelectedPrice(): Price {
        val priceType =
            stateFlow.value.priceTypeRadio.findSelectedPriceType()?.priceType ?: PriceType.Private
        return prices.find { it.priceType == priceType } ?: prices.first()
    }

    override fun setExpanded(expanded: Boolean) {
        stateFlow.update {
            it.copy(
                termsHeaderExpanded = expanded
            )
        }
    }

    /**
     * The field is changed in place; the update that follows re-evaluates isSubmittable against
     * it.
     */
    override fun updateCompanyField(field: CompanyField, value: String) {
        stateFlow.value.companyDetailUi?.updateField(field, value)
        stateFlow.update {
            it.copy(
                renewButtonUi = it.renewButtonUi.copy(isEnabled = it.isSubmittable)
            )
        }
    }

    /**
     * Clears the error set by showMessage so it is not shown again.
     */
    override fun clearPaymentFailureFeedback() {
        stateFlow.update {
            it.copy(
                paymentFailureFeedback = null
            )
        }
    }

    /**
     * The button starts disabled, and terms start unaccepted with the header expanded.
     */
    private fun createInitialState(): InvoiceUi {
        return InvoiceUi(
            priceTypeRadio = PriceTypeRadioGroupUi.EMPTY,
            companyDetailUi = null,
            paymentMethodRadio = PaymentMethodRadioGroupUi.EMPTY,
            renewButtonUi = ButtonUI(
                textId = StringResourceIds.meldaVio_renew_subscription_renew_subscription,
                isEnabled = false,
            ),
            isLoading = true,
            isRenewalLoading = false,
            canAddPaymentMethod = true,
            paymentSummaryUi = null,
            pricesUI = emptyList(),
            paymentFailureFeedback = null,
            imageAsset = null,
            termsAgreed = false,
            documents = emptyList(),
            termsHeaderExpanded = true,
            marketInfoUi = null
        )
    }

    // An end date in the past is treated as today
    private fun resolveEndDate(subscriptionEndDate: LocalDate?): LocalDate {
        // For example, if today is the 10th and the end date is the 3rd, the result is the 10th.
        // An end date of the 20th is kept, and null becomes the 10th.
        val today = LocalDate.now()
        return subscriptionEndDate
            ?.let { if (it.isBefore(today)) today else it }
            ?: today
    }
}
