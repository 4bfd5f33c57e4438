/*
 * Describes an ID-entry component of a quote section, read from JSON by Gson; snake_case keys map
 * via @SerializedName, and title, hint and existing_value may be null.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonIdComponentDto(
    override val id: String,
    val required: Boolean,
    @SerializedName("posting_key")
    val postingKey: String,
    val title: String?,
    val validations: ValidationDto,
    val hint: String?,
    @SerializedName("existing_value")
    val existingValue: String?
) : ComponentDto
