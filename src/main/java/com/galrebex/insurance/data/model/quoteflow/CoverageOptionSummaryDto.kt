/*
 * Summarises a chosen coverage option by id, title, price and picked add-ons.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoverageOptionSummaryDto(
    val id: String,
    val title: String,
    val price: PriceDto,
    @field:SerializedName(value = "chosen_addons")
    val addons: List<AddonSummaryDto>
)
