package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object representing the JSON response from the AutoNavi Text Search API.
 * Annotated with @Keep.
 */
@Keep
data class AutonaviTextSearchDTO(
    @SerializedName("pois")
    var pois: List<AutonaviPoiDTO> = ArrayList()
)
