/*
 * Latitude/longitude pair; decoding needs both keys, since neither has a default.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LatLng(
    val latitude: Double,
    val longitude: Double
)
