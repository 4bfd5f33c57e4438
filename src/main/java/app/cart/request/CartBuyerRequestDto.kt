/*
 * Carries a buyer's name, email and address, each one nullable.
 */
package app.cart.request

data class CartBuyerRequestDto(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val address: AddressRequestDto?,
)
