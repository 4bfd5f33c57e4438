/*
 * Holds one start position as address parts plus latitude and longitude, all non-null, and can be
 * serialized with kotlinx.serialization.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StartPositionC3Dto(
    val city: String,
    val iso2CountryCode: String,
    val latitude: Double,
    val longitude: Double,
    val postalCode: String,
    val region: String,
    val streetAddress: String,
    val streetName: String,
    val streetNumber: String
)
