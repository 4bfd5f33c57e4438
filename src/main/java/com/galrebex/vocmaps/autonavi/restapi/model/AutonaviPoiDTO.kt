package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import json.JsonName

/**
 * Every field is nullable and defaults to null, so callers must handle a POI lacking any of them.
 */
@Keep
data class AutonaviPoiDTO(
    @JsonName("name") var name: String? = null,
    @JsonName("address") var address: String? = null,
    @JsonName("location") var location: String? = null,
)
