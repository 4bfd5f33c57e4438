/*
 * Gson model of a directions response; routes stays null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleDirectionsDTO(
    @SerializedName("routes") var routes: List<GoogleRouteDTO>? = null
)
