/*
 * Shows a square Google map that the user cannot move, opening on a default position at zoom 3
 * with its light or dark scheme following the system theme. A marker-visibility flag starts false
 * and is set to true by the onMapLoaded callback. That change recomposes the map content and runs
 * MoveCameraToSearchLocation. When coordinates exist, it draws a pin and a shaded circle and moves
 * the camera to them at zoom 15; otherwise it moves the camera to the default location at zoom 3.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import android.content.Context
import android.location.Location
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.google.maps.android.ui.IconGenerator
import app.insights.Coordinates
import time.format.locationToLatLng
import time.format.toLatLng
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

@Composable
internal fun MapViewComponent(
    modifier: Modifier = Modifier,
    defaultLocation: Location,
    defaultLatLng: LatLng,
    coordinates: Coordinates?
) {
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val mapColorScheme =
        if (isSystemInDarkTheme) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT

    // Saved with the library's saver so the camera position survives configuration changes; the
    // initial position is only applied when the state is first created.
    val cameraPositionState :CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            setInitialCameraPosition(defaultLatLng)
        }
    }
    val mapProperties = rememberMapProperties()
    val isMarkerVisible = rememberMarkerVisibility()
    val mapUiSettings = createMapUiSettings()
    // Remembered so the same onMapLoaded lambda is passed on every recomposition; it only ever
    // sets the flag to true, never back to false.
    val shouldShowMarker = remember {
        { showMarker(isMarkerVisible) }
    }

    GoogleMap(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        cameraPositionState = cameraPositionState,
        properties = getMapProperties(mapProperties),
        uiSettings = mapUiSettings,
        onMapLoaded = shouldShowMarker,
        mapColorScheme = mapColorScheme
    ) {
        // Stays false until the map reports it has loaded, so no marker, circle or camera move
        // happens before then.
        if (isMarkerVisible.value) {
            MoveCameraToSearchLocation(
                coordinates = coordinates,
                location = defaultLocation,
                cameraPositionState = cameraPositionState
            )
        }
    }
}

private fun CameraPositionState.setInitialCameraPosition(defaultLatLng: LatLng) {
    position = CameraPosition.fromLatLngZoom(defaultLatLng, 3f)
}

@Composable
private fun rememberMapProperties() = remember { mutableStateOf(MapProperties()) }

@Composable
private fun rememberMarkerVisibility() = remember { mutableStateOf(false) }

private fun getMapProperties(state: MutableState<MapProperties>) = state.value

private  fun setMarkerVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun showMarker(state: MutableState<Boolean>) = setMarkerVisible(state, true)

/**
 * Every control and gesture is turned off, so the visible area changes only through the camera
 * moves made in MoveCameraToSearchLocation.
 */
private fun createMapUiSettings() =
    MapUiSettings(
        zoomControlsEnabled = false,
        myLocationButtonEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        rotationGesturesEnabled = false,
        tiltGesturesEnabled = false,
        compassEnabled = false,
        zoomGesturesEnabled = false,
        scrollGesturesEnabled = false
    )

@Composable
private fun MoveCameraToSearchLocation(
    coordinates: Coordinates?,
    location: Location,
    cameraPositionState: CameraPositionState?
) {
    // Runs inside the density scope so 1.dp can be turned into the pixel width that the circle
    // stroke takes.
    LocalDensity.current.run {
        val stroke = 1.dp.toPx()

        // Falls back to the default location when no coordinates are given
        val newLocation = coordinates?.let {
            // The marker and the circle are only added when coordinates are present, and both are
            // centred on the same point.
            val markerState = createMarkerState(it)
            Marker(state = markerState, icon = getMarkerIcon(LocalContext.current, R.drawable.map_pin))
            val circleColor = Color(0xFFA8CFF6).copy(alpha = 0.3f)
            Circle(
                center = it.toLatLng(),
                fillColor = circleColor,
                radius = 200.0,
                strokeColor = VolvoTheme.colors.interactiveActivePrimary.copy(alpha = 0.5f),
                strokeWidth = stroke
            )

            // Copies the coordinates into a Location so both branches give the same type to
            // locationToLatLng.
            Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
            }
        } ?: location
        // Zoom 15 frames the given coordinates closely; without them the camera uses the same zoom
        // 3 as the initial position.
        val zoom = if (coordinates != null) 15f else 3f
        // The move runs on each recomposition of this content, so the camera is reset to the
        // current target whenever it recomposes.
        cameraPositionState?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                newLocation.locationToLatLng(), zoom
            )
            it.move(cameraUpdate)
        }
    }
}

/**
 * Keyed on the string form of the coordinates, so different coordinates get a new marker state at
 * the new position instead of keeping the old one.
 */
@Composable
private fun createMarkerState(coordinates: Coordinates) =
    rememberMarkerState(
        key = coordinates.toString(),
        position = coordinates.toLatLng()
    )

private fun getMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor? {
    // Returns null when the drawable cannot be loaded, and the marker is then given no custom
    // icon.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    val markerAmberPin = IconGenerator(context)
    markerAmberPin.setBackground(vectorDrawable)

    return BitmapDescriptorFactory.fromBitmap(markerAmberPin.makeIcon())
}
