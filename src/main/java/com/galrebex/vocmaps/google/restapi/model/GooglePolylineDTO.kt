/*
 * Holds a polyline's points as a single string, which is null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GooglePolylineDTO (
        @SerializedName("points") var points: String? = null
)
