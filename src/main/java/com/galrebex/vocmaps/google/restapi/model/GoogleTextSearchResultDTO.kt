/*
 * One text-search hit: name, formatted address, geometry and place id. These are a subset of
 * GoogleResultDTO's fields under the same JSON keys, all nullable with null defaults.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleTextSearchResultDTO(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("formatted_address")
    var formattedAddress: String? = null,
    @SerializedName("geometry")
    var geometry: GoogleGeometryDTO? = null,
    @SerializedName("placeId")
    var placeId: String? = null
)
