package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object representing the JSON response from the AutoNavi Reverse Geocoding API.
 * Annotated with @Keep.
 */
@Keep
data class AutonaviReverseGeocodeDTO(
    @SerializedName("regeocode")
    var regeocode: AutonaviRegeocode? = null
)
