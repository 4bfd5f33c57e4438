package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import tc.c_2

/**
 * location and formatted_address are both held as nullable raw strings.
 */
@Keep
data class AutonaviGeocodeEntryDTO(
    @c_2("location")
    var location: String? = null,

    @c_2("formatted_address")
    var formattedAddress: String? = null
)
