/*
 * Describes a deductible choice: its priced options, the preselected option id, an optional tool
 * tip and whether a pick is required.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeductibleDto(
    val required: Boolean,
    @field:SerializedName(value = "posting_key")
    val postingKey: String,
    @field:SerializedName(value = "tool_tip")
    val toolTip: String?,
    @field:SerializedName(value = "default_option_id")
    val defaultOptionId: String,
    val options: List<PriceOptionDto>
)
