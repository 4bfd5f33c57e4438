/*
 * Holds one serialized latitude and longitude pair, both kept as strings.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CoordinatesDto(
    val latitude: String,
    val longitude: String,
)
