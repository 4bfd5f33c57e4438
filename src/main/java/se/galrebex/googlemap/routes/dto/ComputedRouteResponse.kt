/*
 * Holds the decoded list of routes; decoding fails if the routes key is missing.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ComputedRouteResponse(
    val routes: List<Route>
)
