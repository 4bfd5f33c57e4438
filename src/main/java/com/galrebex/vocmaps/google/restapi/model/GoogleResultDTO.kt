/*
 * Holds one place result as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * response leaves that property null.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import ek.ConfigureUserMarketUseCase
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleResultDTO(
    @SerializedName("geometry")
    var geometry: GoogleGeometryDTO? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("formatted_address")
    var formattedAddress: String? = null,
    @SerializedName("formatted_phone_number")
    var formattedPhoneNumber: String? = null,
    @SerializedName("international_phone_number")
    var internationalPhoneNumber: String? = null,
    @SerializedName("opening_hours")
    var openingHours: ConfigureUserMarketUseCase? = null,
    @SerializedName("permanently_closed")
    val isPermanentlyClosed: Boolean? = null,
    @SerializedName("placeId")
    var placeId: String? = null,
    @SerializedName("rating")
    var rating: Double? = null,
    @SerializedName("website")
    var website: String? = null
)
