/*
 * Serializable holder that nests a LatLng under the key latLng.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Location(
    val latLng: LatLng,
)
