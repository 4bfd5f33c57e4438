/*
 * Holds one distance-result element: a distance, a duration and a status string, each filled by
 * Gson and null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleElementDTO (
        @SerializedName("distance") var distance: GoogleDistanceDTO? = null,
        @SerializedName("duration") var duration: GoogleDurationDTO? = null,
        @SerializedName("status") var status: String? = null
)
