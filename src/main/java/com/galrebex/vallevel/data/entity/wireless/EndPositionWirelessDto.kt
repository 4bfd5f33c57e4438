/*
 * Holds one end position as address parts plus coordinates, each of which may be null.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Serializable
data class EndPositionWirelessDto(
    @field:SerializedName("ISO2CountryCode")
    val iso2CountryCode: String?,
    @field:SerializedName("Region")
    val region: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val streetAddress: String?
)
