/*
 * Holds a price as a Double amount, its currency and a preformatted display string.
 */
package merchandise

import java.util.Currency

data class VariantPrice(
        val amount: Double,
        val currency: Currency,
        val sellingPlanId: String,
        val formattedAmount: String,
)
