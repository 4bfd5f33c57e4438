/*
 * Builds the app's list of payment instruments from a payment-methods response. Only card methods
 * with a valid expiry month and year are kept. Other entries are dropped, so the result can hold
 * fewer items than the response, while isMaxLimit passes through unchanged.
 */
package payment.mapping

import app.payment.PaymentInstrument
import app.payment.PaymentInstrumentId
import app.payment.PaymentInstruments
import com.galrebex.payment.data.model.response.CardPaymentMethodDto
import com.galrebex.payment.data.model.response.PaymentMethodDto
import com.galrebex.payment.data.model.response.PaymentMethodsDto
import java.time.YearMonth
import payment.card.MaskedCardFormatter

internal class PaymentMethodsMapper(
    private val maskedNumberFormatter: MaskedCardFormatter,
) {

    fun mapPaymentMethods(paymentMethodsDto: PaymentMethodsDto): PaymentInstruments {
        return PaymentInstruments(
            instruments = paymentMethodsDto.paymentMethods.mapNotNull(::mapPaymentMethod),
            isMaxLimit = paymentMethodsDto.isMaxLimit,
        )
    }

    /**
     * YearMonth.of throws a DateTimeException for a month outside 1–12 or an unsupported year, and
     * that becomes null. For example, month 13 yields null and the card is skipped.
     */
    private fun toYearMonth(month: Int, year: Int): YearMonth? {
        return try {
            YearMonth.of(year, month)
        } catch (e: Exception) {
            null
        }
    }

    private fun mapPaymentMethod(paymentMethod: PaymentMethodDto): PaymentInstrument? {
        // Non-card methods return null, and mapNotNull in mapPaymentMethods removes them.
        return when (paymentMethod) {
            is CardPaymentMethodDto -> mapCard(paymentMethod)
            else -> null
        }
    }

    private fun mapCard(card: CardPaymentMethodDto): PaymentInstrument? {
        val expirationDate =
            toYearMonth(
                month = card.card.expirationMonth,
                year = card.card.expirationYear,
            )
                ?: return null

        return PaymentInstrument(
            id = PaymentInstrumentId.StripeId(card.id),
            cardNumber = card.card.last4,
            expiryDate = expirationDate,
            brand = card.card.brand,
            maskedNumber = maskedNumberFormatter(card.card.brand, card.card.last4),
        )
    }
}
