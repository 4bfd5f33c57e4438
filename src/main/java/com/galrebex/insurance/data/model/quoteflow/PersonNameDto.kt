/*
 * One part of a person's name: its posting key, its validation rules, and a default_value that is
 * null when absent.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonNameDto(
    @SerializedName("posting_key")
    val postingKey: String,
    val validations: ValidationDto,
    @SerializedName("default_value")
    val defaultValue: String?,
)
