/*
 * Wraps the list of geocoding results read by Gson; the list is null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleGeocodeDTO (
    @SerializedName("results") var results: List<GoogleResult>? = null,
)
