/*
 * Declares the Retrofit endpoint that posts a route request and returns the computed routes.
 */
package se.galrebex.googlemap.routes

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import se.galrebex.googlemap.routes.dto.ComputedRouteResponse
import se.galrebex.googlemap.routes.dto.RouteRequest

/**
 * Service for the Google Routes API compute-routes endpoint.
 */
interface RoutesApi {
    /**
     * The field mask limits the reply to duration, distance, the encoded polyline and localized
     * values. Any other response field comes back absent.
     */
    @Headers("X-Goog-FieldMask: routes.duration,routes.distanceMeters,routes.polyline.encodedPolyline,routes.localized_values")
    @POST("/directions/v2:computeRoutes")
    suspend fun computeRoutes(
        @Body request: RouteRequest
    ): ComputedRouteResponse
}
