/*
 * Turns loaded payment instruments into the UI state of the payment selection list. mapState
 * chooses either the empty state or a Loaded state. In the Loaded state, each instrument becomes a
 * row with its masked number, accessibility label, expiry text, brand icon and selection flag, and
 * the add button follows the max-limit flag.
 */
package payment.selection

import app.payment.PaymentInstrument
import app.payment.PaymentInstrumentId
import app.payment.instruments.ExpirationText
import app.payment.instruments.PaymentInstrumentUi
import app.payment.instruments.PaymentInstrumentsState
import app.payment.instruments.PaymentInstrumentsStateData
import app.resources2.StringResourceIds
import com.stripe.android.model.CardBrand
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.torravan.utils.TextData
import java.time.YearMonth
import time.isCurrentOrFuture

internal class DefaultPaymentListMapper(
    private val dateFormatter: DateFormatter,
) : PaymentListMapper {

    override fun mapState(
        stateData: PaymentInstrumentsStateData,
        selectedPaymentInstrumentId: PaymentInstrumentId?,
    ): PaymentInstrumentsState {
        // An empty instrument list yields NoPaymentInstruments, whatever isMaxLimit or the
        // selected id may be.
        return if (stateData.paymentInstruments.instruments.isEmpty()) {
            PaymentInstrumentsState.NoPaymentInstruments
        } else {
            buildLoadedState(stateData, selectedPaymentInstrumentId)
        }
    }

    private fun buildLoadedState(
        stateData: PaymentInstrumentsStateData,
        selectedPaymentInstrumentId: PaymentInstrumentId?,
    ): PaymentInstrumentsState {
        val items: List<PaymentInstrumentUi> =
            buildItems(stateData, selectedPaymentInstrumentId)
        // Adding another instrument is offered only while isMaxLimit is false.
        val addButtonEnabled = !stateData.paymentInstruments.isMaxLimit

        return PaymentInstrumentsState.Loaded(
            instruments = items,
            canAddPaymentInstrument = addButtonEnabled,
        )
    }

    /**
     * Rows keep the order of the instruments. A null selected id marks no row; otherwise every row
     * whose id equals it is selected. Test tags use the zero-based position, so the third row gets
     * "payment_method_btn2".
     */
    private fun buildItems(
        stateData: PaymentInstrumentsStateData,
        selectedPaymentInstrumentId: PaymentInstrumentId?,
    ): List<PaymentInstrumentUi> =
        stateData.paymentInstruments.instruments.mapIndexed { index, paymentInstrument ->
            PaymentInstrumentUi(
                id = paymentInstrument.id,
                displayText = paymentInstrument.maskedNumber,
                displayTextContentDescription = buildCardLabel(paymentInstrument),
                expirationText = buildExpiry(paymentInstrument.expiryDate),
                iconId = CardBrand.fromCode(paymentInstrument.brand).icon,
                isSelected = paymentInstrument.id == selectedPaymentInstrumentId,
                testTag = "payment_method_btn$index",
            )
        }

    /**
     * The content description is the brand followed by the "ends with" string, filled with the
     * last four characters of cardNumber. A number shorter than four characters is used whole.
     */
    private fun buildCardLabel(paymentInstrument: PaymentInstrument): TextData =
        TextData.composite(
            arrayOf(
                TextData.literal(paymentInstrument.brand),
                TextData.resourceWithStrings(
                    StringResourceIds.meldaVio_ends_with,
                    paymentInstrument.cardNumber.takeLast(4),
                ),
            ),
        )

    private fun buildExpiry(expiryDate: YearMonth): ExpirationText =
        when {
            // When isCurrentOrFuture holds, the row shows an "expires on" string with the date
            // formatted by dateFormatter. Otherwise it shows the fixed expired string.
            expiryDate.isCurrentOrFuture -> ExpirationText.ExpiresOn(
                TextData.resourceWithStrings(
                    StringResourceIds.meldaVio_expires_on_date,
                    dateFormatter.formatYearMonth(expiryDate),
                ),
            )
            else -> ExpirationText.Expired(
                TextData.resource(StringResourceIds.meldaVio_credit_card_expired),
            )
        }

    companion object
}
