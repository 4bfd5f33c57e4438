/*
 * Turns CaltaRenPurchaseStateData into the LoadState shown by the purchase screen. toUiState
 * chooses loading, empty, confirmation, error or the full form from isLoading and screenStatus.
 * For the full form, buildPurchaseState assembles each section through the injected mappers, while
 * private helpers handle price filtering, payment method selection and the ordered list of screen
 * actions. Anything thrown while building is logged and turned into LoadState.ErrorState,
 * including the error() calls for a missing market, offer, price list or selected price.
 */
package payment

import app.ext.flagEmoji
import app.ext.localizedCountryName
import app.ext.messageToError
import app.flow.state.ScreenState
import app.logging.logThrowable
import app.payment.PaymentInstruments
import app.payment.confirmation.ConfirmationProvider
import app.payment.confirmation.SelectPromptProvider
import app.payment.mapper.PaymentMethodsMapper
import app.payment.state.CheckboxState
import app.payment.state.EmptyPurchaseState
import app.payment.state.ErrorState
import app.payment.state.CaltaRenPurchaseStateData
import app.payment.state.Data as PaymentScreenData
import app.payment.state.PurchaseStatus
import checkout.state.ScreenAction as ScreenErrorItem
import app.subscription.pricing.SubscriptionOfferFormatter
import checkout.state.FeedbackContent
import com.galrebex.payment.ui.common.CompanyDetailsKey
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.common.MarketInfo2
import com.galrebex.payment.ui.common.toDocumentUis
import com.galrebex.subscriptions.domain.entity.CustomerType
import invoice.ui.PaymentMethodRadioGroupUi
import merchandise.Offer
import merchandise.OfferPrice
import notification.NotificationLevel
import offers.presentation.PlanListMapper
import offers.presentation.PriceItemMapper
import payment.ui2.PriceUI
import payment.ui2.toAssetUrlsUi

/**
 * Build the UI state for the extended warranty purchase screen.
 *
 * This mapper converts raw state from [CaltaRenPurchaseStateData]
 * into a UI-ready model consumed by the screen via [LoadState].
 */
internal class CaltaRenPurchaseStateFactory(
    private val pricesHeaderMapper: SelectPromptProvider,
    private val priceUiMapper: PriceItemMapper,
    private val paymentSummaryUiSectionFactory: SubscriptionOfferFormatter,
    private val paymentMethodUiMapper: PaymentMethodsMapper,
    private val caltaRenPaymentConfirmationMapper: ConfirmationProvider,
    private val customerTypesMapper: PlanListMapper,
    private val corporateDetailsMapper: CorporateDetailsMapper
) : PurchaseUiStateMapper {

    /**
     * Branch order matters: isLoading is checked first, so a loading state shows LoadingState
     * whatever its status. Statuses not listed, such as PaymentFailed or InvalidUserInput, fall
     * through to the full form, where they become feedback content or screen actions.
     */
    override fun toUiState(stateData: CaltaRenPurchaseStateData): LoadState {
        // Every Exception thrown below ends here, including IllegalStateException from error() and
        // NoSuchElementException from first(). The screen then gets ErrorState instead of a crash.
        try {
            return when {
                stateData.isLoading -> LoadState.LoadingState
                stateData.screenStatus is PurchaseStatus.OrderInPlace -> LoadState.LoadedState(EmptyPurchaseState)
                // This branch still needs the offer and a matching selectedPriceId. Without them
                // buildPaymentResult throws, and the catch turns the throw into ErrorState.
                stateData.screenStatus is PurchaseStatus.PaymentSucceeded -> LoadState.LoadedState(
                    buildPaymentResult(
                        offer = stateData.offer,
                        selectedPriceId = stateData.selectedPriceId,
                        invoiceNumber = stateData.payment?.invoiceNumber
                    )
                )

                stateData.screenStatus is PurchaseStatus.GeneralError -> LoadState.ErrorState
                else -> LoadState.LoadedState(buildPurchaseState(stateData))
            }
        } catch (cause: Exception) {
            logThrowable("CaltaRenPurchaseStateFactory", cause)
            return LoadState.ErrorState
        }
    }

    /**
     * Maps raw purchase state into a [PaymentScreenData] UI model.
     *
     * Corporate details, documents and screen errors are derived
     * from the selected purchase configuration.
     *
     * Key rules:
     * - Corporate fields are shown only for business customers.
     * - Screen errors are shown only for invalid user input.
     * - Payment failure feedback is shown when the payment failed.
     */
    private fun buildPurchaseState(
        stateData: CaltaRenPurchaseStateData
    ): PaymentScreenData {

        // The form cannot be built without a market and an offer. A null for either throws, and
        // toUiState reports ErrorState.
        val market = stateData.market ?: error("CaltaRenPurchaseStateFactory: market is null")
        val offer = stateData.offer ?: error("CaltaRenPurchaseStateFactory: offer is null")

        val selectedPriceId = stateData.selectedPriceId

        val prices = offer.prices

        // The Private default applies only to price filtering. corporateDetailsMapper below still
        // receives the raw, possibly null, selectedCustomerType.
        val customerType = stateData.selectedCustomerType ?: CustomerType.Private
        // An empty result throws rather than showing an empty price list. This happens when no
        // offer price has the customer type, or when the mapper returns null for every item.
        val pricesUi = buildPriceUi(
            selectedPriceId = selectedPriceId,
            prices = prices,
            selectedCustomerType = customerType
        ).takeIf { it.isNotEmpty() } ?: error("no valid prices")
        val corporateDetails = corporateDetailsMapper.createCorporateDetails(
            selectedCustomerType = stateData.selectedCustomerType,
            vatCodes = stateData.vatCodes,
            selectedVatCode = stateData.selectedVatCode,
            companyDetails = stateData.companyDetails
        )
        // Unlike prices, which holds only the selected customer type's items, paymentSummaryUi and
        // customerTypeRadio get the full unfiltered price list. canAddCard is false when the
        // instruments are null, and true only when isMaxLimit is false.
        return PaymentScreenData(
            pricesHeader = pricesHeaderMapper.createSelectPrompt(),
            marketInfoUi = MarketInfo2(
                countryName = market.localizedCountryName(),
                countryFlagEmoji = market.flagEmoji()
            ),
            prices = pricesUi,

            paymentSummaryUi = paymentSummaryUiSectionFactory.formatOffer(
                prices = prices,
                selectedPriceId = selectedPriceId,
                startDate = offer.startDate
            ),

            customerTypeRadio = customerTypesMapper.buildPlanList(
                prices = prices,
                selectedPriceId = selectedPriceId
            ),
            companyDetailUi = corporateDetails,

            paymentMethodRadioGroupUi = buildPaymentMethods(
                paymentMethods = stateData.paymentInstruments,
                selectedPaymentMethodId = stateData.selectedPaymentMethodId
            ),

            canAddCard =
                stateData.paymentInstruments?.isMaxLimit?.not() ?: false,

            documents = stateData.documents.toDocumentUis(),

            feedbackContent = toPaymentStatus(stateData.screenStatus),
            documentsCheckboxState = CheckboxState(
                isChecked = stateData.documentsCheckboxData.isChecked,
                isError = stateData.documentsCheckboxData.isError,
            ),
            screenActions = buildCorporateErrors(
                screenStatus = stateData.screenStatus,
                showCorporateFieldError = corporateDetails?.fields?.any { it.errorShown } ?: false,
                documentsAgreed = stateData.documentsCheckboxData.isChecked,
            ),
            termsHeaderExpanded = stateData.termsHeaderExpanded,
            imageAssetUi = stateData.imageAsset.toAssetUrlsUi(),
        )
    }

    /**
     * Returns null when the documents are agreed. listOfNotNull in buildErrorList then drops it,
     * so the terms header is only expanded for unchecked documents.
     */
    private fun createDocumentsError(
        documentsAgreed: Boolean
    ): ScreenErrorItem? {
        return if (!documentsAgreed) ScreenErrorItem.SectionExpanded(ScreenState.TermsHeader) else null
    }

    /**
     * Only PaymentFailed yields feedback: an error-level notification whose text comes from
     * messageToError on the failure message. Every other status gives null.
     */
    private fun toPaymentStatus(status: PurchaseStatus): FeedbackContent? {
        return (status as? PurchaseStatus.PaymentFailed)?.let {
            FeedbackContent(
                feedbackType = NotificationLevel.Error,
                message = messageToError(it.message)
            )
        }
    }

    /**
     * Null instruments produce a group built from an empty list. When an id is selected, the group
     * returned by selectCard is used. Without an id, the unselected group is returned as built.
     */
    private fun buildPaymentMethods(
        paymentMethods: PaymentInstruments?,
        selectedPaymentMethodId: String?
    ): PaymentMethodRadioGroupUi {
        val instruments = paymentMethods?.instruments ?: emptyList()
        val paymentMethodItems = paymentMethodUiMapper.toPaymentMethods(instruments)
        val paymentMethodRadioGroupUi = PaymentMethodRadioGroupUi(paymentMethodItems)
        return selectedPaymentMethodId?.let {
            paymentMethodRadioGroupUi.selectCard(selectedPaymentMethodId)
        } ?: paymentMethodRadioGroupUi
    }

    private fun buildPaymentResult(
        offer: Offer?,
        selectedPriceId: String?,
        invoiceNumber: String?
    ): ErrorState {
        // first() throws when no price id equals selectedPriceId, and a null offer reaches error()
        // instead. Both throws are caught in toUiState.
        val selectedPrice = offer?.prices
            ?.first { it.id == selectedPriceId }
            ?: error("CaltaRenPurchaseStateFactory: payment succeeded,, selected price not found")

        return ErrorState(
            caltaRenPaymentConfirmationMapper.createConfirmation(
                offerPrice = selectedPrice,
                invoiceNumber = invoiceNumber
            )
        )
    }

    private fun buildPriceUi(
        selectedPriceId: String?,
        prices: List<OfferPrice>,
        selectedCustomerType: CustomerType
    ): List<PriceUI> {
        // Numbering happens after the customer type filter but before filterNotNull, so indexes
        // start at 1 in filtered order and may leave gaps. Example: prices [Business, Private,
        // Private] with Private selected are mapped as index 1 and 2. If index 1 maps to null, the
        // remaining item keeps index 2.
        return prices
            .filter { it.customerType == selectedCustomerType }
            .mapIndexed { index, priceItem ->
                priceUiMapper.buildPriceItem(
                    selectedPriceId = selectedPriceId,
                    index = index + 1,
                    offerPrice = priceItem
                )
            }
            .filterNotNull()
    }

    private fun buildCorporateErrors(
        screenStatus: PurchaseStatus,
        showCorporateFieldError: Boolean,
        documentsAgreed: Boolean
    ): List<ScreenErrorItem> {
        // Actions are built only for InvalidUserInput. Any other status gives an empty list, even
        // when a corporate field shows an error or the documents are unchecked.
        val errors = if (screenStatus is PurchaseStatus.InvalidUserInput) {
            buildErrorList(showCorporateFieldError, documentsAgreed)
        } else {
            emptyList()
        }
        // A non-empty list is ordered by OrderComparator, so the order in buildErrorList does not
        // decide the display order.
        return if (errors.isNotEmpty()) {
            errors
                .sortedWith(ScreenErrorItem.OrderComparator)
        } else {
            emptyList()
        }
    }

    /**
     * Returns a corporate details error when a corporate field shows an error,
     * otherwise a terms checkbox error when the documents are not agreed, else null.
     */
    private fun createCorporateFieldError(
        showCorporateFieldError: Boolean,
        documentsAgreed: Boolean,
    ): ScreenErrorItem? {
        // A corporate field error takes precedence over the checkbox scroll. With both problems
        // present, the only scroll target is CompanyDetails, and createDocumentsError still adds
        // the SectionExpanded for the terms header.
        val error = if (showCorporateFieldError) {
            CompanyDetailsKey.CompanyDetails
        } else if (!documentsAgreed) {
            ScreenState.TermsCheckbox
        } else null

        return if (error != null) ScreenErrorItem.ScrollTo(error) else null
    }

    /**
     * Holds up to two items. With documents not agreed and no corporate field error, both a
     * SectionExpanded and a ScrollTo for the checkbox are produced.
     */
    private fun buildErrorList(
        showCorporateFieldError: Boolean,
        documentsAgreed: Boolean,
    ) = listOfNotNull(
        createDocumentsError(documentsAgreed),
        createCorporateFieldError(
            showCorporateFieldError = showCorporateFieldError,
            documentsAgreed = documentsAgreed
        )
    )
}
