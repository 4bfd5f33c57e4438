/*
 * Serializable route with a required polyline and three optional fields.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Route(
    val polyline: Polyline,
    val distanceMeters: Int? = null,
    val duration: String? = null,
    val localizedValues: LocalizedValues? = null,
)
