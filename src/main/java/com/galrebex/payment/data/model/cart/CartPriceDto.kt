/*
 * Carries gross and VAT amounts in one currency, with optional formatted text.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
internal data class CartPriceDto(
    val currency: String,
    val grossPrice: Double,
    val vatAmount: Double,
    val grossPriceFormatted: String?,
    val vatAmountFormatted: String?
)
