package se.galrebex.googlemap

import app.geo.VolvoLatLng
import app.map.api.MapOverlayContent
import app.map.marker.VolvoMarkerOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import jalderen.toLatLng
import jalderen.toVolvoMarker

/**
 * Google Maps implementation of [MapOverlayContent] for rendering a single map marker.
 *
 * This class translates between [VolvoMarkerOptions] and the Google Maps Compose
 * equivalents.
 *
 * Event handling:
 *
 * Marker click and info-window click/close/long-click events are forwarded from the
 * Google Maps SDK to the callbacks defined in [VolvoMarkerOptions], after wrapping the
 * SDK's marker in the consumer-facing type.
 */
class GoogleMapMarker: MapOverlayContent {

    /**
     * The library composable draws content into the marker's icon and redraws it only when keys
     * change. Any state that content reads must therefore be passed in keys.
     */
    @Composable
    override fun renderOverlay(
        overlays: Array<Any?>,
        defaultLocation: VolvoLatLng?,
        markerOptions: VolvoMarkerOptions?,
        markerContent: @Composable (() -> Unit)?
    ) {
        val keys = overlays.filterNotNull().toTypedArray()
        val position = defaultLocation ?: return
        val markerOption = markerOptions ?: VolvoMarkerOptions()

        val markerState = rememberUpdatedMarkerState(position.toLatLng())

        // Null title or description entries are dropped. For example, title "Stop" with no
        // description gives "Map marker, Stop".
        val markerDescription = listOfNotNull(
            "Map marker",
            markerOption.title,
            markerOption.contentDescription
        ).joinToString(", ")

        // Fully qualified so the library composable is called, not this member
        com.google.maps.android.compose.MarkerComposable(
            *keys,
            state = markerState,
            contentDescription = markerDescription,
            alpha = markerOption.alpha,
            anchor = markerOption.anchor,
            draggable = markerOption.draggable,
            flat = markerOption.flat,
            infoWindowAnchor = markerOption.infoWindowAnchor,
            rotation = markerOption.rotation,
            snippet = markerOption.snippet,
            tag = markerOption.tag,
            title = markerOption.title,
            visible = markerOption.visible,
            zIndex = markerOption.zIndex,
            onClick = { markerOption.onClick(it.toVolvoMarker()) },
            onInfoWindowClick = { markerOption.onInfoWindowClick(it.toVolvoMarker()) },
            onInfoWindowClose = { markerOption.onInfoWindowClose(it.toVolvoMarker()) },
            onInfoWindowLongClick = { markerOption.onInfoWindowLongClick(it.toVolvoMarker()) },
        ) {
            // This lambda becomes the marker icon. Click and info-window events come through the
            // callbacks above, not from this content.
            markerContent?.invoke()
        }
    }

    /**
     * Creates and remembers a [MarkerState] for use with the marker composable.
     *
     * The state is created once from [position]; on every composition its position is
     * set to [position] again, so later changes update the same [MarkerState] instead of
     * recreating it.
     */
    @Composable
    fun rememberUpdatedMarkerState(position: LatLng): MarkerState {
        val markerState = remember { MarkerState(position) }
        // The position is assigned outside remember so that each recomposition moves the existing
        // marker. Without this line, the marker would stay at its first position.
        markerState.position = position
        return markerState
    }
}
