/*
 * Converts a cart buyer request into its DTO by copying first name, last name and email, and
 * passing the address through mapAddress.
 */
package app.payment.mapping

import app.cart.request.AddressRequestDto
import app.cart.request.CartBuyerRequestDto
import app.cart.request.CartBuyerRequest
import app.cart.request.AddressRequest

class CartBuyerRequestMapper {
    /**
     * The address field gets whatever mapAddress returns for the request's address.
     */
    fun mapCartBuyer(cartBuyerRequest: CartBuyerRequest): CartBuyerRequestDto {
        return CartBuyerRequestDto(
            firstName = cartBuyerRequest.firstName,
            lastName = cartBuyerRequest.lastName,
            email =  cartBuyerRequest.email,
            address = mapAddress(cartBuyerRequest.address)
        )
    }

    fun mapAddress(addressRequest: AddressRequest?): AddressRequestDto? {
        return null // The address is never mapped
    }
}
