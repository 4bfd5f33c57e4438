/*
 * Assembles the checkout screen state from raw state data and field dependencies. create first
 * picks a coarse state through a fixed order of checks; otherwise buildContentState composes the
 * full Data state. In that state, prices go through PriceFormatter, fields through
 * CheckoutFieldMapper and status banners through FeedbackContentMapper, while validation failures
 * become a list of screen actions for the UI to run. Any Exception thrown while building,
 * including a failed null check, is logged and turned into GeneralError, so create does not pass
 * an Exception on.
 */
package app.checkout.state

import app.ext.flagEmoji
import app.ext.localizedCountryName
import app.flow.state.ScreenState
import app.logging.logThrowable
import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import cart.CartPrice
import checkout.state.CheckoutFieldState
import checkout.state.CheckoutPaymentDependency
import checkout.state.CheckoutPaymentScreenState
import checkout.state.CheckoutScreenStatus
import checkout.state.CheckoutStateData
import checkout.state.FeedbackContent
import checkout.state.CustomerDetails
import checkout.state.FieldState
import checkout.state.PaymentSummary
import checkout.state.ScreenAction
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.common.MarketInfo2
import com.galrebex.torravan.utils.TextData
import payment.ui2.PaymentConfirmation

class DefaultCheckoutStateFactory(
    private val priceFormatter: PriceFormatter,
    private val checkoutFieldMapper: CheckoutFieldMapper,
    private val feedbackContentMapper: FeedbackContentMapper,
) : CheckoutStateFactory {

    override fun create(
        stateData: CheckoutStateData,
        dependency: CheckoutPaymentDependency,
    ): CheckoutPaymentScreenState =
        try {
            // Checks run top to bottom and the first match wins, so isLoading takes priority over
            // every screen status.
            when {
                stateData.isLoading -> CheckoutPaymentScreenState.Loading
                stateData.screenStatus is CheckoutScreenStatus.Loading -> orderConfirmationState()
                stateData.screenStatus is CheckoutScreenStatus.AddEmailCompleted ->
                    CheckoutPaymentScreenState.GeneralError
                else -> buildContentState(stateData, dependency)
            }
        } catch (throwable: Exception) {
            logThrowable("CheckoutStateFactory", throwable)
            CheckoutPaymentScreenState.GeneralError
        }

    private fun buildContentState(
        stateData: CheckoutStateData,
        dependency: CheckoutPaymentDependency,
    ): CheckoutPaymentScreenState {
        val cartPrice = checkNotNull(stateData.cartPrice) { "cart price is null" }
        val market = checkNotNull(stateData.market) { "market is null" }

        // isProcessing is true only for PaymentCompleted; feedbackContent and screenActions are
        // derived from the same status, so one status drives all three.
        return CheckoutPaymentScreenState.Data(
            isProcessing = stateData.screenStatus is CheckoutScreenStatus.PaymentCompleted,
            paymentSummary = PaymentSummary(
                formattedPrice = formatCartPrice(cartPrice),
                formattedTax = formatCartAmount(cartPrice),
            ),
            customerDetailsInputList = buildFieldMessages(dependency.fieldMap),
            noPaymentInstrumentSelected = dependency.noPaymentInstrumentSelected,
            termsOfPurchaseExpanded = stateData.termsOfPurchaseExpanded,
            marketInfoUi = MarketInfo2(
                countryName = market.localizedCountryName(),
                countryFlagEmoji = market.flagEmoji(),
            ),
            documents = stateData.documents,
            legalDisclaimers = stateData.legalDisclaimers?.disclaimers?.map { it.value }
                ?: emptyList(),
            termsCheckbox = termsCheckField(dependency.fieldMap),
            feedbackContent = mapFeedback(stateData.screenStatus),
            screenActions = buildMessages(stateData.screenStatus, dependency),
        )
    }

    private fun mapFeedback(screenStatus: CheckoutScreenStatus): FeedbackContent? =
        feedbackContentMapper.toFeedbackContent(screenStatus)

    /**
     * The safe cast drops any non-checkbox result: a TermsCheck entry holding InputData would be
     * mapped to Input and become null here, as does a missing or null entry.
     */
    private fun termsCheckField(
        fieldMap: Map<FieldTag, FieldState?>,
    ): CheckoutFieldState.Checkbox? =
        checkoutFieldMapper.mapField(FieldTag.TermsCheck, fieldMap[FieldTag.TermsCheck])
            as? CheckoutFieldState.Checkbox

    /**
     * A pre-formatted string is used when it is not blank; otherwise the raw amount is formatted
     * in the cart currency. Example: grossPriceFormatted = " " is blank, so
     * priceFormatter.format(grossPrice, currencyCode = currency) supplies the text.
     */
    private fun formatCartPrice(cartPrice: CartPrice): TextData =
        TextData.literal(
            cartPrice.grossPriceFormatted?.takeIf { it.isNotBlank() }
                ?: priceFormatter.format(cartPrice.grossPrice, currencyCode = cartPrice.currency),
        )

    /**
     * Same fallback as formatCartPrice, applied to the VAT amount shown as the tax line.
     */
    private fun formatCartAmount(cartPrice: CartPrice): TextData =
        TextData.literal(
            cartPrice.vatAmountFormatted?.takeIf { it.isNotBlank() }
                ?: priceFormatter.format(cartPrice.vatAmount, currencyCode = cartPrice.currency),
        )

    private fun orderConfirmationState(): CheckoutPaymentScreenState =
        CheckoutPaymentScreenState.PaymentSucceeded(
            paymentConfirmation = PaymentConfirmation(
                title = StringResourceIds.meldaVio_order_confirmation_title,
                description = TextData.resource(StringResourceIds.meldaVio_order_confirmation_message),
                footnote = TextData.resource(StringResourceIds.meldaVio_pilot_assist_purchase_description),
            ),
        )

    // Any validation messages are followed by a trailing ClearPaymentStep action.
    private fun buildMessages(
        screenStatus: CheckoutScreenStatus,
        dependency: CheckoutPaymentDependency,
    ): List<ScreenAction> {
        val messages = mutableListOf<ScreenAction>()
        // Only a validation failure produces actions; every other status returns an empty list,
        // and so does a failure where no field is in error and an instrument is selected.
        if (screenStatus is CheckoutScreenStatus.UserInputValidationFailed) {
            messages += collectMessages(dependency)
        }
        // ClearPaymentStep is never emitted alone. Example: terms and email both in error gives
        // [SectionExpanded, ScrollTo(CustomerDetails), ClearPaymentStep].
        return if (messages.isNotEmpty()) messages + ScreenAction.ClearPaymentStep else emptyList()
    }

    /**
     * Entries keep the FirstName, LastName, Email order; missing or null entries and any Checkbox
     * result are filtered out, so the list holds zero to three items.
     */
    private fun buildFieldMessages(
        fieldMap: Map<FieldTag, FieldState?>,
    ): List<CheckoutFieldState.Input> =
        listOf(
            checkoutFieldMapper.mapField(FieldTag.FirstName, fieldMap[FieldTag.FirstName]),
            checkoutFieldMapper.mapField(FieldTag.LastName, fieldMap[FieldTag.LastName]),
            checkoutFieldMapper.mapField(FieldTag.Email, fieldMap[FieldTag.Email]),
        ).filterIsInstance<CheckoutFieldState.Input>()

    /**
     * A terms error asks the UI to expand the terms section header; a missing, null or error-free
     * entry adds nothing.
     */
    private fun buildTermsMessage(fieldMap: Map<FieldTag, FieldState?>): ScreenAction? {
        val terms = fieldMap[FieldTag.TermsCheck]
        return if (terms?.isError == true) {
            ScreenAction.SectionExpanded(tag = ScreenState.TermsHeader)
        } else {
            null
        }
    }

    /**
     * SectionExpanded comes before ScrollTo, so there are at most two entries.
     */
    private fun collectMessages(dependency: CheckoutPaymentDependency): List<ScreenAction> =
        listOfNotNull(
            buildTermsMessage(dependency.fieldMap),
            firstFieldError(dependency),
        )

    private fun firstFieldError(dependency: CheckoutPaymentDependency): ScreenAction? {
        // Only the first match gets focus, in this precedence: the three text fields, all sharing
        // CustomerDetails, then a missing payment instrument, then terms.
        val firstInvalidField = when {
            dependency.fieldMap[FieldTag.FirstName]?.isError == true -> CustomerDetails
            dependency.fieldMap[FieldTag.LastName]?.isError == true -> CustomerDetails
            dependency.fieldMap[FieldTag.Email]?.isError == true -> CustomerDetails
            dependency.noPaymentInstrumentSelected -> ScreenState.PaymentInstruments
            dependency.fieldMap[FieldTag.TermsCheck]?.isError == true -> ScreenState.TermsCheckbox
            else -> null
        }
        // Example: email in error with no instrument selected gives ScrollTo(CustomerDetails); all
        // text fields fine, an instrument selected and terms in error gives
        // ScrollTo(TermsCheckbox).
        return firstInvalidField?.let { ScreenAction.ScrollTo(tag = it) }
    }
}
