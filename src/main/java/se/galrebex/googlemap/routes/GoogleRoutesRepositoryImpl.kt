/*
 * Turns an origin, destination and travel mode into one Google Routes compute-routes call, then
 * reads either the decoded path or the localized distance and duration text from the first route.
 * Both public methods share invokeComputedRoute, which reads the current unit system from the
 * injected flow and builds the request. Any failed step, including an empty route list, comes back
 * as a failed Result instead of a thrown exception.
 */
package se.galrebex.googlemap.routes

import com.google.maps.android.PolyUtil
import com.galrebex.map.TravelMode
import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import app.geo.VolvoLatLng as Coordinates
import app.volvo.VolvoDistance as LocalizedDistance

import se.galrebex.googlemap.routes.dto.ComputedRouteResponse
import se.galrebex.googlemap.routes.dto.LatLng
import se.galrebex.googlemap.routes.dto.LocationWrapper
import se.galrebex.googlemap.routes.dto.Location
import se.galrebex.googlemap.routes.dto.RouteRequest

internal class GoogleRoutesRepositoryImpl(
    private val routesApi: RoutesApi,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : RoutesRepository {
    override suspend fun getComputedRoute(
        origin: Coordinates,
        destination: Coordinates,
        travelMode: TravelMode,
    ): Result<List<Coordinates>> {
        // getOrThrow rethrows the inner failure, so the outer runCatching returns it as this
        // method's failure.
        return runCatching {
            val response = invokeComputedRoute(
                origin = origin,
                destination = destination,
                travelMode = travelMode,
            ).getOrThrow()
            // Only the first route is used. PolyUtil.decode expands its encoded polyline into
            // points, and each point becomes a Coordinates in the same order.
            PolyUtil.decode(response.routes.first().polyline.encodedPolyline).map { latLng ->
                Coordinates(latLng.latitude, latLng.longitude)
            }
        }
    }

    override suspend fun getComputedLocalizedDistance(
        origin: Coordinates,
        destination: Coordinates,
        travelMode: TravelMode,
    ): Result<LocalizedDistance> {
        return runCatching {
            val response = invokeComputedRoute(
                origin = origin,
                destination = destination,
                travelMode = travelMode,
            ).getOrThrow()
            val localizedValues = response.routes.first().localizedValues
            val range = localizedValues?.distance?.text
            val duration = localizedValues?.duration?.text

            // Both texts are required. If the response lacks either one, error throws
            // IllegalStateException, which runCatching turns into a failure.
            if (range == null || duration == null) {
                error("Can't compute localized distance")
            } else {
                LocalizedDistance(range, duration)
            }
        }
    }

    @Suppress("MaxLineLength")
    private suspend fun invokeComputedRoute(
        origin: Coordinates,
        destination: Coordinates,
        travelMode: TravelMode,
    ): Result<ComputedRouteResponse> {
        return runCatching {
            val originWaypoint =
                LocationWrapper(Location(origin.let { LatLng(it.latitude, it.longitude) }))
            val destinationWaypoint =
                LocationWrapper(Location(destination.let { LatLng(it.latitude, it.longitude) }))
            // The enum constant's name is sent as-is, so it must be a value the endpoint accepts.
            val mode = travelMode.name
            // first() suspends until the flow emits, then uses only that value.
            val unitSystemFlow = getUnitSystemUseCase.invoke().first()
            val unitSystem = when (unitSystemFlow) {
                UnitSystem.METRIC -> "METRIC"
                // Every non-metric system maps to IMPERIAL. For example, UK gives "IMPERIAL".
                UnitSystem.IMPERIAL, UnitSystem.US, UnitSystem.UK -> "IMPERIAL"
            }
            val routeRequest = RouteRequest(
                origin = originWaypoint,
                destination = destinationWaypoint,
                travelMode = mode,
                units = unitSystem,
            )

            routesApi.computeRoutes(routeRequest)
        }
    }
}
