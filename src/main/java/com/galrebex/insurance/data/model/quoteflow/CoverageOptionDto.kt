/*
 * Holds one coverage option with its price, detail rows and a deductible that may be null.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class CoverageOptionDto(
    val id: String,
    val title: String,
    val description: String,
    val price: PriceDto,
    val details: List<CoverageDetailItemDto>,
    val deductible: DeductibleDto?
)
