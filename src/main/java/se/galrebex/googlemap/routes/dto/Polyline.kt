/*
 * Serializable carrier for one encodedPolyline string; @Keep stops shrinkers from removing it.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Polyline(
    val encodedPolyline: String,
)
