package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import y7.c_2

@Keep
@Serializable
internal data class StartPositionWirelessDto(
    @field:c_2("ISO2CountryCode")
    val iso2CountryCode: String?,
    @field:c_2("Region")
    val region: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val streetAddress: String?,
)
