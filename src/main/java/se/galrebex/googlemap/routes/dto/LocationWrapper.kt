/*
 * Serializable envelope that places one Location under the key location.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocationWrapper(
    val location: Location,
)
