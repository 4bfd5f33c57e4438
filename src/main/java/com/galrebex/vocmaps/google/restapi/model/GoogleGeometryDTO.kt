package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Location may be null; check it before reading its coordinates.
 */
@Keep
internal data class GoogleGeometryDTO (
        @c_2("location") var location: GoogleLocationDTO? = null
)
