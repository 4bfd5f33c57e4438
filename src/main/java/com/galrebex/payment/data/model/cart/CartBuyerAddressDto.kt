/*
 * Buyer postal address, where every field is nullable, so any part may be missing.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartBuyerAddressDto(
    val lines: List<String>?,
    val city: String?,
    val postalCode: String?,
)
