/*
 * Adapts RoutesRepository to RouteListCalculator, so callers get a route's point list through the
 * API interface.
 */
package app.map.di2

import com.galrebex.map.TravelMode
import app.geo.VolvoLatLng
import app.map.api.RouteListCalculator
import se.galrebex.googlemap.routes.RoutesRepository

internal class ComputedRouteAdapter(private val routesRepository: RoutesRepository) :
    RouteListCalculator {
    /**
     * Pure delegation: whatever Result the repository returns, success or failure, is handed back
     * as is.
     */
    override suspend fun calculateRoutes(
        origin: VolvoLatLng,
        destination: VolvoLatLng,
        mode: TravelMode,
    ): Result<List<VolvoLatLng>> = routesRepository.getComputedRoute(origin, destination, mode)
}
