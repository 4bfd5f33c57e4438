/*
 * Cart snapshot: id, token and edit flag are required, while price, lines and buyer may be null.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
internal data class CartDto(
    val id: String,
    val cartToken: String,
    val price: CartPriceDto?,
    val lines: List<CartLineDto>?,
    val buyer: CartBuyerDto?,
    val canBeEdited: Boolean,
)
