package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import e8.c_2

/**
 * Unlike CoverageOptionDto, carries the chosen addons instead of details and deductible.
 */
@Keep
data class CoverageOptionSummaryDto(
    val id: String,
    val title: String,
    val price: PriceDto,
    @field:c_2(value = "chosen_addons")
    val addons: List<AddonSummaryDto>
)
