package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Every field is nullable with a null default, so a partial result still builds.
 */
@Keep
internal data class GoogleResult (
    @c_2("address_components") var addressComponents: List<GoogleAddressComponentDTO>? = null,
    @c_2("formatted_address") var formattedAddress: String? = null,
    @c_2("geometry") var geometry: GoogleGeometryDTO? = null,
    @c_2("placeId") var placeId: String? = null,
    @c_2("types") var types: List<String>? = null
)
