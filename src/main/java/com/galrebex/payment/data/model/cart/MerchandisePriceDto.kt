/*
 * Price of an item: financing variant, formatted amount, payment frequency, optional auto-renewal,
 * total.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class MerchandisePriceDto(
    val financingOfferVariantId: String,
    val formattedAmount: String,
    val paymentFrequencyCode: String,
    val autoRenewalEnabled: Boolean?,
    val totalAmount: MoneyDto,
)
