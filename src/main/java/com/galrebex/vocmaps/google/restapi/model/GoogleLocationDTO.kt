/*
 * Holds latitude and longitude as nullable Doubles, so a missing key yields null rather than zero.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleLocationDTO (
        @SerializedName("lat") var lat: Double? = null,
        @SerializedName("lng") var lng: Double? = null
)
