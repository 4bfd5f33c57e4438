/*
 * Pairs a selling plan's numeric price and currency with preformatted display text.
 */
package merchandise

import java.util.Currency

data class PriceV2(
    val sellingPlanId: String,
    val price: Double,
    val currency: Currency,
    val formattedAmount: String,
)
