package app.analytics7

/**
 * A price as a fixed-point amount: amount / 10^decimals in currency, so 125000 with 4 decimals is
 * 12.5.
 */
data class InAppMessagePrice(
    val amount: Long,
    val decimals: Long,
    val currency: String,
)
