/*
 * Holds a tax amount, its type, and whether prices include it.
 */
package merchandise

import com.galrebex.subscriptions.domain.entity.TaxType

data class OfferTax(
    val amount: Double,
    val inclusive: Boolean,
    val type: TaxType,
)
