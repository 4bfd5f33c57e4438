/*
 * Describes one price entry: type, currency, identifier, amount and tax amount.
 */
package app.payment3

import com.galrebex.payment.domain.entity.PriceType
import java.util.Currency

data class Price(
    val priceType: PriceType,
    val currency: Currency,
    val priceId: String,
    val price: Double,
    val taxAmount: Double,
)
