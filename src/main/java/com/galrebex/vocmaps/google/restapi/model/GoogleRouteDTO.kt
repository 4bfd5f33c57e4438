/*
 * Keeps only a route's overview polyline, a GooglePolylineDTO that stays null when the JSON omits
 * it.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleRouteDTO(
    @SerializedName("overview_polyline")
    var overviewPolyline: GooglePolylineDTO? = null
)
