/*
 * Holds a price as an integer amount with a separate scale and currency string.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PriceDto(
    val amount: Int,
    val scale: Int,
    val currency: String,
)
