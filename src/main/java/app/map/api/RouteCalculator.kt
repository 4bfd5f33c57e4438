/*
 * Suspending route calculation between two points for a travel mode; a success result may carry a
 * null distance.
 */
package app.map.api

import app.geo.VolvoLatLng
import app.volvo.VolvoDistance
import com.galrebex.map.TravelMode

interface RouteCalculator {
    suspend fun calculateRoute(
        origin: VolvoLatLng,
        destination: VolvoLatLng,
        travelMode: TravelMode,
    ): Result<VolvoDistance?>
}
