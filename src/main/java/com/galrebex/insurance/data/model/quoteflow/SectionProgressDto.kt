/*
 * Gives a section's position as current_section out of max_section, both integers read by Gson.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionProgressDto(
    @field:SerializedName("current_section")
    val currentSection: Int,
    @field:SerializedName("max_section")
    val maxSection: Int
)
