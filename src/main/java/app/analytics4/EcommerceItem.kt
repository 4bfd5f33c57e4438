/*
 * Holds one item's identity, price and currency; quantity defaults to one, index to null.
 */
package app.analytics4

data class EcommerceItem(
    val id: String,
    val name: String,
    val category: String,
    val quantity: Int = 1,
    val price: Double,
    val currency: String,
    val salesChannel: String = "app",
    val offerType: String = "",
    val index: Int? = null,
)
