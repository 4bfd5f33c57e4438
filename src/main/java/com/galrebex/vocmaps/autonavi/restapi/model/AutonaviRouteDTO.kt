package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for parsing the AutoNavi API JSON response.
 * Annotated with @Keep.
 */
@Keep
data class AutonaviRouteDTO(
    @SerializedName("paths")
    val paths: List<AutonaviPaths>? = ArrayList(),
)
