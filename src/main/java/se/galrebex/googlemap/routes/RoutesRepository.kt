/*
 * Declares route and localized-distance lookups between two coordinates for a travel mode. Each
 * lookup returns a Result instead of throwing.
 */
package se.galrebex.googlemap.routes

import com.galrebex.map.TravelMode

import app.geo.VolvoLatLng as Coordinates
import app.volvo.VolvoDistance as LocalizedDistance

interface RoutesRepository {

    suspend fun getComputedRoute(
        origin: Coordinates,
        destination: Coordinates,
        travelMode: TravelMode,
    ): Result<List<Coordinates>>

    suspend fun getComputedLocalizedDistance(
        origin: Coordinates,
        destination: Coordinates,
        travelMode: TravelMode,
    ): Result<LocalizedDistance>

    /**
     * The empty companion lets callers write RoutesRepository.createRoutesRepository.
     */
    companion object
}
