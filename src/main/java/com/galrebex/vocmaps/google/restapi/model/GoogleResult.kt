/*
 * Holds one geocoding result: address components, formatted address, geometry, place id and types.
 * Each field defaults to null, so any key absent from the JSON stays null.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleResult (
    @SerializedName("address_components") var addressComponents: List<GoogleAddressComponentDTO>? = null,
    @SerializedName("formatted_address") var formattedAddress: String? = null,
    @SerializedName("geometry") var geometry: GoogleGeometryDTO? = null,
    @SerializedName("placeId") var placeId: String? = null,
    @SerializedName("types") var types: List<String>? = null
)
