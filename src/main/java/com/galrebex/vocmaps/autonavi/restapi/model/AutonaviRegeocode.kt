package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import json.JsonName

/**
 * Only formatted_address is mapped; it defaults to null, so callers must null-check it.
 */
@Keep
data class AutonaviRegeocode(
    @JsonName("formatted_address") var formattedAddress: String? = null,
)
