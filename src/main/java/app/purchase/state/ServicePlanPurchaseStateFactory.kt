/*
 * Maps a ServicePlanPurchaseData snapshot to a LoadState: loading, a placeholder for an order
 * already in place, a confirmation after a successful payment, an error, or the full payment form.
 * createState picks the case in priority order, and buildState checks offer and market before
 * assembling the form from the injected mappers and the local helpers for prices, payment methods,
 * the status banner and pay button enablement. Any Exception raised on the way, including the
 * checkNotNull and error calls, is caught, logged and turned into ErrorState. The class keeps no
 * state, so each result depends only on the mappers and the argument.
 */
package app.purchase.state

import app.ext.flagEmoji
import app.ext.localizedCountryName
import app.ext.messageToError
import app.logging.logThrowable
import notification.NotificationLevel
import app.companydetails.CompanyDetailFieldsUi
import app.payment.PaymentInstruments
import app.payment.mapper.PaymentMethodsMapper
import app.purchase.state2.Data as PaymentScreenData
import app.purchase.state2.PaymentState
import app.payment.state.ErrorState as PurchaseError
import app.payment.state.EmptyPurchaseState as PurchaseStatusPlaceholder
import app.purchase.state2.ServicePlanPurchaseStateData as ServicePlanPurchaseData
import app.subscription.pricing.SubscriptionOfferFormatter
import checkout.state.FeedbackContent
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.common.LoadState.ErrorState
import com.galrebex.payment.ui.common.LoadState.LoadedState
import com.galrebex.payment.ui.common.LoadState.LoadingState
import com.galrebex.payment.ui.common.MarketInfo2
import com.galrebex.subscriptions.domain.entity.CustomerType
import invoice.ui.PaymentMethodRadioGroupUi
import merchandise.Offer
import merchandise.OfferPrice
import offers.presentation.OfferSummaryMapper
import offers.presentation.PlanListMapper
import offers.presentation.PriceItemMapper
import offers.presentation.VatDetailsMapper
import payment.confirmation.PaymentConfirmationProvider
import payment.ui2.PriceUI
import payment.ui2.toAssetUrlsUi

/**
 * Used both as the log tag and as a prefix in some exception messages.
 */
private const val TAG = "ServicePlanPurchaseStateFactory"

class ServicePlanPurchaseStateFactory(
    private val pricesHeaderMapper: OfferSummaryMapper,
    private val priceUiMapper: PriceItemMapper,
    private val paymentSummaryUiSectionFactory: SubscriptionOfferFormatter,
    private val paymentMethodUiMapper: PaymentMethodsMapper,
    private val servicePlanPaymentConfirmationMapper: PaymentConfirmationProvider,
    private val customerTypesMapper: PlanListMapper,
    private val companyDetailsMapper: VatDetailsMapper
) : PurchaseStateFactory {

    /**
     * Branch order matters: isLoading is tested first, so a loading snapshot shows LoadingState
     * even when screenStatus is PaymentSucceeded or GeneralError.
     */
    override fun createState(stateData: ServicePlanPurchaseData): LoadState =
        try {
            when {
                stateData.isLoading -> LoadingState
                // An existing order shows the placeholder instead of the form, and no offer data
                // is read.
                stateData.screenStatus is PaymentState.OrderInPlace -> LoadedState(
                    PurchaseStatusPlaceholder
                )
                // The confirmation needs the offer price matching selectedPriceId; if it cannot be
                // found, the throw is caught below and the result becomes ErrorState.
                stateData.screenStatus is PaymentState.PaymentSucceeded -> LoadedState(
                    buildPurchaseResult(
                        stateData.offer,
                        stateData.selectedPriceId
                    )
                )
                // Only GeneralError maps to a bare error; PaymentFailed falls through to the form
                // and shows its message through buildStatus.
                stateData.screenStatus is PaymentState.GeneralError -> ErrorState

                else -> LoadedState(buildState(stateData))
            }
        } catch (e: Exception) {
            // Catches mapper failures and the deliberate checks in the builders, so a bad snapshot
            // shows the error screen instead of crashing.
            logThrowable(TAG, e)
            ErrorState
        }

    private fun buildState(stateData: ServicePlanPurchaseData): PaymentScreenData {
        // After these checks the rest of the builder reads offer and market without null handling;
        // a failure message goes to the catch in createState.
        checkNotNull(stateData.offer) { "$TAG: offer is null" }
        checkNotNull(stateData.market) { "Market is null" }
        // The header mapper may return null for prices it cannot summarise, which is treated as a
        // fatal state.
        val pricesHeader = checkNotNull(pricesHeaderMapper.map(stateData.offer.prices)) {
            "no valid prices header"
        }
        // With no customer type chosen, prices are filtered for Private; if nothing remains after
        // filtering and mapping, error aborts the build.
        val prices = buildPrices(
            stateData.selectedPriceId,
            stateData.offer.prices,
            stateData.selectedCustomerType ?: CustomerType.Private
        ).also { if (it.isEmpty()) error("no valid prices") }
        // The result may be null, which isReadyToPurchase treats as nothing to validate.
        val companyDetails = companyDetailsMapper.buildCompanyDetails(
            stateData.selectedCustomerType,
            stateData.vatCodes,
            stateData.selectedVatCode,
            stateData.companyDetails,
            stateData.paymentFieldErrors
        )
        // canAddCard is true only when paymentMethods is present and isMaxLimit is
        // false, so a null paymentMethods counts as not allowed.
        return PaymentScreenData(
            pricesHeader = pricesHeader,
            prices = prices,
            paymentSummaryUi = paymentSummaryUiSectionFactory.formatOffer(
                stateData.offer.prices,
                stateData.selectedPriceId,
                stateData.offer.startDate
            ),
            customerTypeRadio = customerTypesMapper.buildPlanList(
                stateData.offer.prices,
                stateData.selectedPriceId
            ),
            companyDetailUi = companyDetails,
            paymentMethodRadioGroupUi = buildPaymentMethods(
                stateData.paymentMethods,
                stateData.selectedPaymentMethodId
            ),
            canAddCard = stateData.paymentMethods?.isMaxLimit == false,
            payButtonEnabled = isReadyToPurchase(
                stateData.selectedPriceId,
                stateData.selectedPaymentMethodId,
                companyDetails,
                stateData.agreeDocumentsChecked,
                stateData.documents.isEmpty()
            ),
            agreeDocumentsChecked = stateData.agreeDocumentsChecked,
            documents = stateData.documents,
            marketInfoUi = MarketInfo2(
                countryName = stateData.market.localizedCountryName(),
                countryFlagEmoji = stateData.market.flagEmoji()
            ),
            feedbackContent = buildStatus(stateData.screenStatus),
            imageAssetUi = stateData.imageAsset.toAssetUrlsUi()
        )
    }

    /**
     * Only PaymentFailed yields an error banner built from its message; every other status, and
     * null, gives no banner.
     */
    private fun buildStatus(status: PaymentState?): FeedbackContent? =
        (status as? PaymentState.PaymentFailed)?.let {
            FeedbackContent(
                feedbackType = NotificationLevel.Error,
                message = messageToError(it.message)
            )
        } ?: run {
            null
        }

    /**
     * Example: price and card chosen, no company details, documents empty and checkbox unticked
     * gives true, because the agreement is only required when documents exist.
     */
    private fun isReadyToPurchase(
        selectedPriceId: String?,
        selectedPaymentMethodId: String?,
        companyDetailsUi: CompanyDetailFieldsUi?,
        agreeDocumentsChecked: Boolean,
        documentsEmpty: Boolean
    ) =
        selectedPriceId != null &&
            selectedPaymentMethodId != null &&
            (companyDetailsUi == null || companyDetailsUi.isValid()) &&
            (documentsEmpty || agreeDocumentsChecked)

    /**
     * A null paymentMethods becomes an empty list of instruments; a card is preselected only when
     * an id was chosen.
     */
    private fun buildPaymentMethods(
        paymentMethods: PaymentInstruments?,
        selectedPaymentMethodId: String?
    ): PaymentMethodRadioGroupUi =
        PaymentMethodRadioGroupUi(paymentMethodUiMapper.toPaymentMethods(paymentMethods?.instruments.orEmpty()))
            .let { radioGroupUi ->
                if (selectedPaymentMethodId == null) {
                    radioGroupUi
                } else {
                    radioGroupUi.selectCard(selectedPaymentMethodId)
                }
            }

    /**
     * A null offer or price list reaches the elvis and throws IllegalStateException; when no price
     * has the selected id, first throws NoSuchElementException. createState catches both, and a
     * found price is wrapped with the offer's freeTrial in a PurchaseError.
     */
    private fun buildPurchaseResult(offer: Offer?, selectedPriceId: String?) =
        offer
            ?.prices
            ?.first { it.id == selectedPriceId }
            ?.run {
                PurchaseError(
                    servicePlanPaymentConfirmationMapper.createConfirmation(
                        offer.freeTrial,
                        this
                    )
                )
            } ?: throw IllegalStateException(
            "$TAG: payment succeeded,, selected price not found",
        )

    /**
     * The index is 1-based within the filtered list and is assigned before nulls are dropped.
     * Example: filtered prices A, B, C with B mapped to null give items with indices 1 and 3.
     */
    private fun buildPrices(
        selectedPriceId: String?,
        prices: List<OfferPrice>,
        selectedCustomerType: CustomerType
    ): List<PriceUI> {
        return prices.filter { it.customerType == selectedCustomerType }.mapIndexed { index, price ->
            priceUiMapper.buildPriceItem(
                selectedPriceId = selectedPriceId,
                offerPrice = price,
                index = index + 1
            )
        }.filterNotNull()
    }
}
