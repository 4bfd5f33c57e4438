/*
 * Reply to a posted section; next_section_id names the following section and may be null.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostQuoteSectionResponseDto(
    @SerializedName("next_section_id")
    val nextSectionId: String?,
)
