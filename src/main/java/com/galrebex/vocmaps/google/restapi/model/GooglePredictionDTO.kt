/*
 * Holds a prediction's description and place id as read-only vals with no defaults.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GooglePredictionDTO(
        @SerializedName("description") val description: String,
        @SerializedName("placeId") val placeId: String
)
