/*
 * Holds one cart's id, status and token, its lines, and an optional price and buyer.
 */
package cart

import com.galrebex.payment.domain.model.CartStatus

data class Cart(
    val cartId: String,
    val status: CartStatus,
    val cartToken: String,
    val cartPrice: CartPrice?,
    val cartLines: List<CartLine>,
    val buyer: CartBuyer?,
)
