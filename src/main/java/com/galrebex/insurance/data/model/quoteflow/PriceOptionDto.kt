/*
 * Links an option id to the PriceDto it carries.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class PriceOptionDto(
    val id: String,
    val price: PriceDto
)
