/*
 * Holds a customer address for Gson, mapping snake_case JSON keys such as building_number onto
 * Kotlin properties through field-level annotations.
 */
package com.galrebex.fenritix.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep prevents shrinking from renaming these fields; the defaults for streetNumber, state and
 * country fill in when constructor calls in Kotlin omit them.
 */
@Keep
data class CustomDataDto(
    @field:SerializedName("customer_id")
    val customerId: String,
    @field:SerializedName("postal_code")
    val postalCode: String,
    @field:SerializedName("street")
    val streetName: String,
    @field:SerializedName("building_number")
    val streetNumber: String = "",
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("state")
    val state: String = "",
    @field:SerializedName("country")
    val country: String = "Brazil"
)
