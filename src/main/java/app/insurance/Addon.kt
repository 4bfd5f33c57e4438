package app.insurance

/**
 * The price is a Price, so read the amount together with its scale and currency.
 */
data class Addon(
    val id: String,
    val name: String,
    val description: String,
    val price: Price,
)
