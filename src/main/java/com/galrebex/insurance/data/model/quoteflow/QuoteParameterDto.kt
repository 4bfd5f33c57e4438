/*
 * One answer sent in PostQuoteSectionRequestDto.parameters, holding its posting_key and its value
 * as a string.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuoteParameterDto(
    @SerializedName("posting_key")
    val postingKey: String,
    val value: String
)
