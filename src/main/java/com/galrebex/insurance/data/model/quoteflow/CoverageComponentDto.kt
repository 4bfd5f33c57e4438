/*
 * Holds a coverage choice parsed by Gson, listing CoverageOptionDto options with optional default
 * and recommended picks.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both preselection ids are nullable, so the payload may omit either one.
 */
@Keep
data class CoverageComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key") val postingKey: String,
    @SerializedName("default_option_id") val defaultOptionId: String?,
    @SerializedName("recommended_option_id") val recommendedOptionId: String?,
    val options: List<CoverageOptionDto>,
) : ComponentDto
