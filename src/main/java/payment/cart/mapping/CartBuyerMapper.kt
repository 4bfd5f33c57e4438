/*
 * Builds a domain CartBuyer from its DTO, copying name and email as they are and converting the
 * optional address through a nullable extension.
 */
package payment.cart.mapping

import cart.CartBuyer
import cart.CartBuyerAddress
import com.galrebex.payment.data.model.cart.CartBuyerAddressDto
import com.galrebex.payment.data.model.cart.CartBuyerDto

class CartBuyerMapper {
    fun toCartBuyer(cartBuyerDto: CartBuyerDto): CartBuyer {
        return CartBuyer(
            firstName = cartBuyerDto.firstName,
            lastName = cartBuyerDto.lastName,
            email = cartBuyerDto.email,
            address = cartBuyerDto.address.toCartBuyerAddress()
        )
    }

    /**
     * A null address DTO gives a null address rather than an empty one; lines, city and postal
     * code pass positionally in that order.
     */
    private fun CartBuyerAddressDto?.toCartBuyerAddress(): CartBuyerAddress? {
        return this?.let {
            CartBuyerAddress(
                it.lines,
                it.city,
                it.postalCode,
            )
        }
    }
}
