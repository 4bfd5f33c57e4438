/*
 * Top-level reverse-geocode response: a list of GoogleResults, each reduced to its formatted
 * address.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleReverseGeocodeDTO(
    @SerializedName("results")
    val results: List<GoogleResults>
)
