/*
 * Serializable geographic rectangle given by minimum and maximum latitude and longitude, all four
 * required non-null doubles.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BoundingBoxWirelessDto(
    val maxLatitude: Double,
    val maxLongitude: Double,
    val minLatitude: Double,
    val minLongitude: Double,
)
