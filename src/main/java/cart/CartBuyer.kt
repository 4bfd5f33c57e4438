/*
 * Holds a cart buyer's name and email, plus an address that may be absent.
 */
package cart

data class CartBuyer(
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: CartBuyerAddress?,
)
