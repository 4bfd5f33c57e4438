/*
 * Describes one price by its type, currency and id, with price and tax amounts as Doubles.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class PriceDto(
    val priceType: String,
    val currency: String,
    val id: String,
    val price: Double,
    val taxAmount: Double,
)
