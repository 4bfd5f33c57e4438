package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Routes default to null, so a missing list differs from an empty one.
 */
@Keep
data class GoogleDirectionsDTO(
    @c_2("routes") var routes: List<GoogleRouteDTO>? = null
)
