/*
 * Money as an integer amount with separate decimals count and currency.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class MoneyDto(
    val amount: Int,
    val decimals: Int,
    val currency: String,
)
