/*
 * Draws a Google map with a dealer marker and, when vehicle coordinates are given, a second
 * vehicle marker. The camera starts centred on the dealer marker. Two launched effects then move
 * the camera whenever their inputs change. The first recentres on the marker and opens its info
 * window. The second fits the dealer and vehicle points into view. MapDefaults.defaultSpan serves
 * as the "no vehicle" value, both for the default parameter and for the two checks that skip the
 * vehicle marker and the fit animation.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.geo2.MapDefaults
import app.resources.DrawableResources
import theme.AppTheme
import booking.model.Coordinates as Coordinates2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindowContent
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.delay

@Composable
fun MainPositionMap(
    markerCoordinates: Coordinates2,
    markerTitle: String = "",
    vehicleCoordinates: Coordinates2 = MapDefaults.defaultSpan,
) {
    // This latitude and longitude pair is the form that toCameraPosition and animateCameraToFit
    // take, while the LatLng values below feed the markers.
    val marker = Pair(markerCoordinates.latitude, markerCoordinates.longitude)

    val markerPosition = LatLng(markerCoordinates.latitude, markerCoordinates.longitude)
    val vehiclePosition = LatLng(vehicleCoordinates.latitude, vehicleCoordinates.longitude)

    // The initializer runs only on the first composition, so later marker changes reach the camera
    // only through the LaunchedEffect below.
    val cameraPositionState = rememberCameraPositionState {
        position = toCameraPosition(marker)
    }

    // The map properties start with library defaults, and nothing in this function ever changes
    // them.
    val mapPropertiesState = remember {
        mutableStateOf(
            MapProperties()
        )
    }

    GoogleMap(
        modifier = Modifier
            .padding(top = AppTheme.spacing.medium)
            .fillMaxWidth()
            .aspectRatio(1.42f),
        cameraPositionState = cameraPositionState,
        properties = mapPropertiesState.value,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            zoomControlsEnabled = true
        )
    ) {
        // Creates a marker along with the info window.
        val dealerMarkerState = rememberMarkerState(
            position = markerPosition
        )
        // rememberMarkerState uses its position only once, so it is reassigned here on every
        // recomposition to follow new coordinates.
        dealerMarkerState.position = markerPosition
        MarkerInfoWindowContent(
            state = dealerMarkerState,
            alpha = 1f,
            icon = drawableToMarkerIcon(
                LocalContext.current,
                DrawableResources.ic_action_pin_poi_map
            ),
            title = markerTitle,
            zIndex = 0f,
        ) { }
        // Without this check, a caller that omits vehicle coordinates would get a vehicle pin at
        // the default span location.
        if (vehicleCoordinates != MapDefaults.defaultSpan) {
            val vehicleMarkerState = rememberMarkerState(
                position = vehiclePosition
            )
            vehicleMarkerState.position = vehiclePosition
            Marker(
                state = vehicleMarkerState,
                icon = drawableToMarkerIcon(
                    LocalContext.current,
                    DrawableResources.ic_action_pin_vehicle_valet_map
                ),
                zIndex = 1f,
            )
        }

        // The effect restarts when the position or title changes, so the info window opens again
        // with the new title. The move is instant, not animated.
        LaunchedEffect(key1 = markerPosition, key2 = markerTitle) {
            cameraPositionState.move(
                update = CameraUpdateFactory.newCameraPosition(
                    toCameraPosition(marker)
                )
            )
            // Wait briefly after moving the camera
            delay(200L)
            // Show the dealer marker's info window
            dealerMarkerState.showInfoWindow()
        }

        // The check is repeated here because this key can change back to the default, and fitting
        // to that value would frame a point where no marker is drawn.
        LaunchedEffect(key1 = vehicleCoordinates) {
            if (vehicleCoordinates != MapDefaults.defaultSpan) {
                cameraPositionState.animateCameraToFit(
                    marker,
                    vehicleCoordinates.latitude to vehicleCoordinates.longitude
                )
            }
        }
    }
}
