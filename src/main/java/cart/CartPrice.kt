/*
 * Holds a cart's currency, its gross price and VAT amount as doubles, and optional formatted
 * strings for both.
 */
package cart

data class CartPrice(
    val currency: String,
    val grossPrice: Double,
    val vatAmount: Double,
    val grossPriceFormatted: String?,
    val vatAmountFormatted: String?,
)
