/*
 * Buyer identity for a cart: names and email are required, but the address is optional.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartBuyerDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: CartBuyerAddressDto?,
)
