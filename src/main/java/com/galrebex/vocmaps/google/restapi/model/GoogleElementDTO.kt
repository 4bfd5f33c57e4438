package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Every field defaults to null, so a missing distance, duration or status stays null.
 */
@Keep
internal data class GoogleElementDTO (
        @c_2("distance") var distance: GoogleDistanceDTO? = null,
        @c_2("duration") var duration: GoogleDurationDTO? = null,
        @c_2("status") var status: String? = null
)
