package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Kept from shrinking; every field defaults to null.
 */
@Keep
data class GoogleTimeZoneDTO(
    @c_2("status")
    var status: String? = null,
    @c_2("timeZoneId")
    var timeZoneId: String? = null,
    @c_2("timeZoneName")
    var timeZoneName: String? = null,
)
