/*
 * Request body that sends a section's answers as posting key and value pairs, tagged with the vin
 * and section_id.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostQuoteSectionRequestDto(
    val vin: String,
    @SerializedName("section_id")
    val sectionId: String,
    val parameters: List<QuoteParameterDto>
)
