/*
 * Computes a route as a list of coordinates, wrapped in a Result so failures are returned.
 */
package app.map.api

import app.geo.VolvoLatLng
import com.galrebex.map.TravelMode

interface RouteListCalculator {
    suspend fun calculateRoutes(
        origin: VolvoLatLng,
        destination: VolvoLatLng,
        travelMode: TravelMode,
    ): Result<List<VolvoLatLng>>
}
