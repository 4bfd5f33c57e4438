package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import json.JsonName

/**
 * Data Transfer Object representing the JSON response from the AutoNavi Reverse Geocoding API.
 * Annotated with @Keep.
 */
@Keep
data class AutonaviReverseGeocodeDTO(
    @JsonName("regeocode")
    var regeocode: AutonaviRegeocode? = null
)
