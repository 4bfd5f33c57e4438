/*
 * Text-search response with attributions and results, both null when their keys are absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * htmlAttributions is List<Any>, so Gson builds its items as generic values.
 */
@Keep
data class GoogleTextSearchDTO(
    @SerializedName("html_attributions")
    var htmlAttributions: List<Any>? = null,
    @SerializedName("results")
    var results: List<GoogleTextSearchResultDTO>? = null
)
