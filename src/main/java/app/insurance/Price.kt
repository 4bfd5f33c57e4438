/*
 * Holds an integer amount with a scale and a currency, the currency kept as text.
 */
package app.insurance

data class Price(
    val amount: Int,
    val scale: Int,
    val currency: String,
)
