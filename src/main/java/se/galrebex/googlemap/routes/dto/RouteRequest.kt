package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The data class representing the request body for fetching route.
 */
@Keep
@Serializable
data class RouteRequest(
    val origin: LocationWrapper,
    val destination: LocationWrapper,
    val travelMode: String,
    val computeAlternativeRoutes: Boolean = false,
    val units: String
)
