/*
 * A price as a Double amount with a currency string and an optional frequency.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class PriceDto(
    val amount: Double,
    val currency: String,
    val frequency: String?
)
