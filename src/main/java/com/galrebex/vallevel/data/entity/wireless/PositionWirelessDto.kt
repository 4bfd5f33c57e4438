package com.galrebex.vallevel.data.entity.wireless

import G7.c_2
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is nullable; only country code and region carry c_2 names.
 */
@Serializable
@Keep
data class PositionWirelessDto(
    @c_2("ISO2CountryCode")
    val iso2CountryCode: String?,
    @c_2("Region")
    val region: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val streetAddress: String?
)
