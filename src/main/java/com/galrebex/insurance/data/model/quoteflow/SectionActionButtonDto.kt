/*
 * Holds a section button's title and the enabled_at_bottom flag, both read by Gson.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionActionButtonDto(
    val title: String,
    @field:SerializedName("enabled_at_bottom")
    val enabledAtBottom: Boolean
)
