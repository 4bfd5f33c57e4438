/*
 * Holds a price in a currency, with monthly and annual amounts optional.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class PriceDto(
    val monthly: Double?,
    val annually: Double?,
    val currency: String
)
