/*
 * Assembles a domain Cart from a CartDto by copying token and id, converting price and lines
 * through nullable extensions, delegating the buyer to the injected CartBuyerMapper and deriving
 * status from the editable flag. Missing optional parts become null or an empty list instead of
 * failing.
 */
package payment.cart.mapping

import cart.Cart
import cart.CartLine
import cart.CartPrice
import com.galrebex.payment.data.model.cart.CartDto
import com.galrebex.payment.data.model.cart.CartLineDto
import com.galrebex.payment.data.model.cart.CartPriceDto
import com.galrebex.payment.domain.model.CartStatus

class CartMapper(private val cartBuyerMapper: CartBuyerMapper) {
    /**
     * canBeEdited true maps to DRAFT and false to CHECKED_OUT, so no other status can come out of
     * this mapper.
     */
    private fun Boolean.toCartStatus(): CartStatus {
        return if (this) {
            CartStatus.DRAFT
        } else {
            CartStatus.CHECKED_OUT
        }
    }

    internal fun toCart(cartDto: CartDto): Cart {
        return Cart(
            cartToken = cartDto.cartToken,
            cartId = cartDto.id,
            cartPrice = cartDto.price.toCartPrice(),
            cartLines = cartDto.lines.toCartLines(),
            buyer = cartDto.buyer?.let { cartBuyerMapper.toCartBuyer(cartBuyerDto = it) },
            status = cartDto.canBeEdited.toCartStatus(),
        )
    }

    private fun CartPriceDto?.toCartPrice(): CartPrice? {
        return this?.run {
            CartPrice(
                currency = currency,
                grossPrice = grossPrice,
                vatAmount = vatAmount,
                grossPriceFormatted = grossPriceFormatted,
                vatAmountFormatted = vatAmountFormatted,
            )
        }
    }

    /**
     * A null line list becomes an empty list, so cartLines is never null.
     */
    private fun List<CartLineDto>?.toCartLines(): List<CartLine> {
        return this?.map {
            CartLine(
                id = it.id,
                sellingPlanId = it.sellingPlanId,
                merchandiseId = it.merchandiseId
            )
        } ?: emptyList()
    }
}
