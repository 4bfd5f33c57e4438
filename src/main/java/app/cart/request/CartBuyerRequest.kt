package app.cart.request

/**
 * The buyer details that the cart's buyer and billing calls send: name and email, and an address
 * where one is given.
 */
data class CartBuyerRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: AddressRequest? = null,
)
