package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Lat and lng are separately nullable; check both before building a coordinate.
 */
@Keep
internal data class GoogleLocationDTO (
        @c_2("lat") var lat: Double? = null,
        @c_2("lng") var lng: Double? = null
)
