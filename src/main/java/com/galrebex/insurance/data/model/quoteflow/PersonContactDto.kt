/*
 * Describes one contact input: the key it is posted under, its validation rules and an optional
 * preset value.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonContactDto(
    @field:SerializedName(value = "posting_key")
    val postingKey: String,
    val validations: ValidationDto,
    @field:SerializedName(value = "default_value")
    val defaultValue: String?
)
