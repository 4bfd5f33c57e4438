/*
 * Implements ComponentDto as a start-date component with an id, a required flag and a posting_key
 * string.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StartDateComponentDto(
    override val id: String,
    val required: Boolean,
    @field:SerializedName("posting_key")
    val postingKey: String
) : ComponentDto
