/*
 * Carries an end position as a serializable record of address parts plus latitude and longitude.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All nine fields are non-null without defaults, so decoding fails unless each is present.
 */
@Keep
@Serializable
data class EndPositionC3Dto(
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
