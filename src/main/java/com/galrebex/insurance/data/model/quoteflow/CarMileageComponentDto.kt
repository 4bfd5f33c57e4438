/*
 * Holds a component parsed by Gson whose options come with a default choice.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * defaultOptionId is non-null here, unlike in CoverageComponentDto, so each payload should supply
 * one.
 */
@Keep
data class CarMileageComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key") val postingKey: String,
    @SerializedName("default_option_id") val defaultOptionId: String,
    @SerializedName("tool_tip") val toolTip: String?,
    val options: List<GeneralOptionDto>,
) : ComponentDto
