/*
 * Converts a payment-instruments response into domain PaymentInstruments. toInstruments runs each
 * DTO through toStripeInstrument and parseExpiry. It keeps only entries with a Stripe id and a
 * parseable expiry, then builds each PaymentInstrument with a masked number from the injected
 * formatter.
 */
package payment.mapper

import app.payment.PaymentInstrument
import app.payment.PaymentInstrumentId
import app.payment.PaymentInstruments
import com.galrebex.paymentcomponent.data.dto.CardDto
import com.galrebex.paymentcomponent.data.dto.PaymentInstrumentDto
import com.galrebex.paymentcomponent.data.dto.PaymentInstrumentsDto
import com.galrebex.paymentcomponent.domain.entity.Psp
import payment.card.MaskedCardFormatter
import java.time.YearMonth

class PaymentInstrumentMapper(private val maskedNumberFormatter: MaskedCardFormatter) {

    fun toInstrumentList(paymentInstrumentsDto: PaymentInstrumentsDto): PaymentInstruments =
        PaymentInstruments(
            instruments = toInstruments(instruments = paymentInstrumentsDto.instruments)
        )

    /**
     * Unlike the other mappers, an unknown or non-Stripe tag returns null instead of throwing, so
     * the caller can drop the entry.
     */
    fun toStripeInstrument(paymentInstrumentDto: PaymentInstrumentDto): PaymentInstrumentId? {
        val psp = Psp.fromTag(paymentInstrumentDto.psp)
        return when (psp) {
            Psp.STRIPE -> PaymentInstrumentId.StripeId(
                paymentInstrumentDto.paymentInstrumentId
            )

            else -> null
        }
    }

    fun toInstruments(instruments: List<PaymentInstrumentDto>): List<PaymentInstrument> =
        instruments.mapNotNull { dto ->
            val id: PaymentInstrumentId? = toStripeInstrument(dto)
            val expiry = parseExpiry(dto.paymentMethod.card)
            // Rejected entries vanish silently. For example, three DTOs where one card has a bad
            // expiry yield two instruments.
            if (id == null || expiry == null)
                return@mapNotNull null

            PaymentInstrument(
                id = id,
                cardNumber = dto.paymentMethod.card.displayValue,
                expiryDate = expiry,
                brand = dto.paymentMethod.card.brand,
                maskedNumber = maskedNumberFormatter(
                    dto.paymentMethod.card.brand,
                    dto.paymentMethod.card.displayValue
                )
            )
        }

    /**
     * Any exception counts as bad input; a month outside 1 to 12, such as 13, makes YearMonth.of
     * throw and the result null.
     */
    fun parseExpiry(cardDto: CardDto): YearMonth? = try {
        YearMonth.of(cardDto.expiryYear.toInt(), cardDto.expiryMonth.toInt())
    } catch (ignore: Exception) {
        null
    }
}
