/*
 * Composable contract for drawing routes, where both the point list and its entries may be null.
 */
package app.map.api

import androidx.compose.runtime.Composable
import app.geo.VolvoLatLng
import map.polyline.PolylineOptions2

interface MapRouteLayer {
    @Composable
    fun renderRoutes(
        polyLines: List<VolvoLatLng?>?,
        polylinePropertiesProvider: PolylineOptions2?,
    )

    companion object {
    }
}
