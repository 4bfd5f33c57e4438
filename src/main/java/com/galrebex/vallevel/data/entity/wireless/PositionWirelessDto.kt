package com.galrebex.vallevel.data.entity.wireless

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is nullable; only country code and region carry SerializedName names.
 */
@Serializable
@Keep
data class PositionWirelessDto(
    @SerializedName("ISO2CountryCode")
    val iso2CountryCode: String?,
    @SerializedName("Region")
    val region: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val streetAddress: String?
)
