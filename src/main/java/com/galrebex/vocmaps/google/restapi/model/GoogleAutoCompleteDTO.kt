/*
 * Gson model of an autocomplete response, exposing only its predictions list.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleAutoCompleteDTO(
    @SerializedName("predictions") val predictions: List<GooglePredictionDTO> )
