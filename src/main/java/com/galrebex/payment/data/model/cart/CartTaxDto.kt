/*
 * Carries one named cart tax with its preformatted amount text.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartTaxDto(
    val name: String,
    val formattedAmount: String,
)
