/*
 * Maps a checkout DTO to the domain CartCheckout, passing payment session id then order display id
 * positionally.
 */
package payment.cart.mapping

import cart.CartCheckout
import com.galrebex.payment.data.model.cart.CartCheckoutDto

class CartCheckoutMapper {
    fun toCartCheckout(cartCheckoutDto: CartCheckoutDto) =
        CartCheckout(
            cartCheckoutDto.paymentSessionId,
            cartCheckoutDto.orderDisplayId,
        )
}
