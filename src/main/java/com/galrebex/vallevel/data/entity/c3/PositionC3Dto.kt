/*
 * Serializable position record with address parts and coordinates, all nullable; @Keep stops
 * shrinking tools from removing or renaming it.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PositionC3Dto(
    val city: String?,
    val iso2CountryCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String?,
    val region: String?,
    val streetAddress: String?,
    val streetName: String?,
    val streetNumber: String?
)
