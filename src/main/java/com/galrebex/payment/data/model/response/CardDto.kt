/*
 * Holds a card's brand, last4 text, and expiration month and year as integers.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class CardDto(
    val brand: String,
    val last4: String,
    val expirationMonth: Int,
    val expirationYear: Int
)
