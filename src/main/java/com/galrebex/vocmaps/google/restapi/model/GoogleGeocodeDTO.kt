package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Results may be null rather than empty, so callers must handle both.
 */
@Keep
internal data class GoogleGeocodeDTO (
    @c_2("results") var results: List<GoogleResult>? = null,
)
