/*
 * Adapts RoutesRepository to RouteCalculator by forwarding each request to
 * getComputedLocalizedDistance.
 */
package app.map.di2

import com.galrebex.map.TravelMode
import app.geo.VolvoLatLng
import app.map.api.RouteCalculator
import se.galrebex.googlemap.routes.RoutesRepository

internal class LocalizedDistanceAdapter(private val routesRepository: RoutesRepository) :
    RouteCalculator {
    /**
     * No return type is declared, so the result type is inferred from the repository method and
     * changes with it.
     */
    override suspend fun calculateRoute(
        origin: VolvoLatLng,
        destination: VolvoLatLng,
        mode: TravelMode,
    ) = routesRepository.getComputedLocalizedDistance(origin, destination, mode)
}
