/*
 * Composable contract for drawing overlays on a map; the default location, marker options and
 * marker content are all nullable.
 */
package app.map.api

import app.geo.VolvoLatLng
import app.map.marker.VolvoMarkerOptions
import androidx.compose.runtime.Composable

interface MapOverlayContent {
    @Composable
    fun renderOverlay(
        overlays: Array<Any?>,
        defaultLocation: VolvoLatLng?,
        markerOptions: VolvoMarkerOptions?,
        markerContent: @Composable (() -> Unit)?,
    )

    companion object {
    }
}
