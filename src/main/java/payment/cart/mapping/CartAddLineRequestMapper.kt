/*
 * Converts a domain request to add a cart line into its data-layer DTO, copying merchandise id,
 * quantity and selling plan unchanged and turning each cart attribute into a key/value
 * AttributeDto.
 */
package payment.cart.mapping

import cart.CartAttribute
import cart.CartAddLineRequest
import com.galrebex.payment.data.model.cart.AttributeDto
import com.galrebex.payment.data.model.cart.CartAddLineRequestDto

internal class CartAddLineRequestMapper {

    fun toAddLineRequestDto(cartAddLineRequest: CartAddLineRequest): CartAddLineRequestDto {
        return CartAddLineRequestDto(
            attributes = cartAddLineRequest.attributes.toAttributeDtos(),
            merchandiseId = cartAddLineRequest.merchandiseId,
            quantity = cartAddLineRequest.quantity,
            sellingPlanId = cartAddLineRequest.sellingPlanId
        )
    }

    /**
     * Keeps the order and count of attributes; an empty list yields an empty list.
     */
    private fun List<CartAttribute>.toAttributeDtos(): List<AttributeDto> {
        return this.map { AttributeDto(key = it.key, value = it.value) }
    }
}
