/*
 * Buyer address with street lines, city and postal code; @Keep preserves its names through
 * shrinking.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
data class CartBuyerAddressRequestDto(
    val lines: List<String>,
    val city: String,
    val postalCode: String,
)
