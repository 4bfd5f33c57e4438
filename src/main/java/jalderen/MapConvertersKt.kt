/*
 * Converts between the app's own map model types and the Google Maps SDK and Maps Compose types.
 * The outgoing functions turn properties, UI settings, map type, coordinates and line patterns
 * into what the Compose map takes. The incoming functions wrap camera state, coordinates, bounds
 * and markers back into app types. Most fields are copied one to one, with the exceptions noted
 * below.
 */
package jalderen

import app.geo.VolvoLatLng as VolvoLatLng2
import app.geo.VolvoLatLngBounds as VolvoLatLngBounds2
import app.map.marker.VolvoMarker
import app.map.settings.VolvoMapProperties
import app.map.settings.VolvoMapUiSettings
import camera.CameraPosition
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.galrebex.map.data.map.VolvoMapType
import com.galrebex.map.data.route.VolvoPolyLinePattern
import com.google.android.gms.maps.model.Marker

fun VolvoLatLng2.toLatLng(): LatLng = LatLng(latitude, longitude)

fun VolvoMapProperties.toMapProperties(): MapProperties =
    MapProperties(
        isMyLocationEnabled = isMyLocationEnabled,
        mapType = mapType.toMapType(),
        isTrafficEnabled = isTrafficEnabled,
        maxZoomPreference = maxZoomPreference
    )

/**
 * Because this when is an expression with no else, adding an enum constant fails to compile until
 * a branch is added here.
 */
fun VolvoMapType.toMapType(): MapType = when (this) {
    VolvoMapType.NONE -> MapType.NONE
    VolvoMapType.NORMAL -> MapType.NORMAL
    VolvoMapType.SATELLITE -> MapType.SATELLITE
    VolvoMapType.TERRAIN -> MapType.TERRAIN
    VolvoMapType.HYBRID -> MapType.HYBRID
}

/**
 * rotateGesturesEnabled feeds rotationGesturesEnabled, and scrollGesturesEnabled drives both
 * scroll flags, so scrolling during rotate or zoom cannot be set on its own.
 */
fun VolvoMapUiSettings.toMapUiSettings(): MapUiSettings =
    MapUiSettings(
        compassEnabled = compassEnabled,
        indoorLevelPickerEnabled = indoorLevelPickerEnabled,
        mapToolbarEnabled = mapToolbarEnabled,
        myLocationButtonEnabled = myLocationButtonEnabled,
        rotationGesturesEnabled = rotateGesturesEnabled,
        scrollGesturesEnabled = scrollGesturesEnabled,
        scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesEnabled,
        tiltGesturesEnabled = tiltGesturesEnabled,
        zoomControlsEnabled = zoomControlsEnabled,
        zoomGesturesEnabled = zoomGesturesEnabled
    )

/**
 * DOT_GAP gives dots separated by 10-pixel gaps; LINE returns null, which draws a solid line.
 */
fun VolvoPolyLinePattern.toPatternItems(): List<PatternItem>? = when (this) {
    VolvoPolyLinePattern.DOT_GAP -> listOf(Dot(), Gap(10F))
    VolvoPolyLinePattern.LINE -> null
}


/**
 * Takes a snapshot of the current camera position, so later camera moves do not change the
 * returned value.
 */
fun CameraPositionState.toCameraPosition2(): CameraPosition =
    position.let { cameraPosition ->
        CameraPosition(
            target = cameraPosition.target.toVolvoLatLng2(),
            zoom = cameraPosition.zoom,
            bearing = cameraPosition.bearing,
            tilt = cameraPosition.tilt
        )
    }

fun LatLng.toVolvoLatLng2(): VolvoLatLng2 =
    VolvoLatLng2(latitude = latitude, longitude = longitude)

fun LatLngBounds.toVolvoLatLngBounds2(): VolvoLatLngBounds2 =
    VolvoLatLngBounds2(
        southwest = this.southwest.toVolvoLatLng2(),
        northeast = this.northeast.toVolvoLatLng2()
    )

/**
 * Copies the marker's current state into a new object; the tag is passed through unchanged, and
 * isVisible becomes visible.
 */
fun Marker.toVolvoMarker(): VolvoMarker =
    VolvoMarker(
        position = position.toVolvoLatLng2(),
        alpha = alpha,
        isDraggable = isDraggable,
        isFlat = isFlat,
        rotation = rotation,
        snippet = snippet,
        tag = tag,
        title = title,
        visible = isVisible,
        zIndex = zIndex
    )
