/*
 * Gson model of one geocode match: its "location" text and "formatted_address" mapped to
 * formattedAddress.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutonaviGeocodeEntryDTO(
    @SerializedName("location")
    var location: String? = null,

    @SerializedName("formatted_address")
    var formattedAddress: String? = null
)
