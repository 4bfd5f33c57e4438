package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import json.JsonName

/**
 * Data Transfer Object for parsing the AutoNavi API JSON response.
 * Annotated with @Keep.
 */
@Keep
data class AutonaviRouteDTO(
    @JsonName("paths")
    val paths: List<AutonaviPaths>? = ArrayList(),
)
