/*
 * Carries only the formatted address of one reverse-geocoding result, which is null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleResults(
    @SerializedName("formatted_address")
    val formattedAddress: String? = null
)
