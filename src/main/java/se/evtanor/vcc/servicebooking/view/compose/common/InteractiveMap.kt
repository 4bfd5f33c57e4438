/*
 * Shows a full-screen map with point-of-interest, vehicle and user-position markers, and reports
 * the visible area back to the caller after the user zooms or drags. One remembered camera state
 * links everything: it drives the map, it is read by two debounced effects that report new bounds
 * through reportVisibleBounds, and it is moved by a third effect whenever a new mapArea arrives.
 * The bounds callbacks fire only for moves that a gesture started. Markers, and the callbacks for
 * the user's marker, are skipped when their coordinates equal COORDINATES_NOWHERE.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.volvoappui.theme.VolvoTheme
import kotlinx.coroutines.flow.debounce
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.MapArea
import se.evtanor.vcc.servicebooking.domain.model.MapBounds
import se.evtanor.vcc.servicebooking.domain.model.Poi

@Composable
fun InteractiveMap(
    centerCoordinates: Coordinates = COORDINATES_NOWHERE,
    vehicleCoordinates: Coordinates = COORDINATES_NOWHERE,
    userCoordinates: Coordinates = COORDINATES_NOWHERE,
    markersList: List<Poi>,
    mapArea: MapArea,
    onNewAreaAfterZoom: (MapBounds) -> Unit,
    onNewAreaAfterDrag: (MapBounds) -> Unit,
    onUserPositionMarkerClick: () -> Unit = {},
    onMarkerClicked: (Poi) -> Unit
) {
    val mapProperties by remember { mutableStateOf(MapProperties()) }
    // The initializer runs only when the state is first created, so later changes to
    // centerCoordinates do not move the camera. After that, only the user or the mapArea effect
    // moves it.
    val cameraPositionState = rememberCameraPositionState {
        position = centerCoordinates.toPair().toCameraPosition()
    }
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            myLocationButtonEnabled = false
        )
    ) {
        // Markers are added via separate composable functions,
        // with their own logic regarding marker visibility.
        markersList.forEach {
            SimpleMarker(
                poi = it,
                onMarkerClicked = onMarkerClicked
            )
        }
        // The vehicle marker and user marker are added after the POI markers, and each one hides
        // itself when its coordinates are the sentinel.
        VehicleMarker(vehicleCoordinates)
        UserMarker(
            coordinates = userCoordinates,
            onClick = onUserPositionMarkerClick
        )
    }

    // Keyed on the zoom, so this effect restarts whenever the zoom changes. The debounce passes a
    // value only after 500 ms with no newer one. For example, zoom 10, 10.5 and 11 arriving within
    // 300 ms give a single report for 11.
    LaunchedEffect(cameraPositionState.position.zoom) {
        /* The zoom level can update many times while the user is zooming,
         * so debounce and only report once it has settled. */
        snapshotFlow { cameraPositionState.position.zoom }
            .debounce(500)
            .collect {
                // Moves started in code, such as the fit to mapArea below, carry a reason other
                // than GESTURE. They are filtered out here, so fitting the camera does not trigger
                // a new-area callback.
                if (cameraPositionState.cameraMoveStartedReason ==
                    CameraMoveStartedReason.GESTURE) {
                    reportVisibleBounds(cameraPositionState, onNewAreaAfterZoom)
                }
            }
    }
    LaunchedEffect(cameraPositionState.isMoving) {
        // This flow is true only while a move that a gesture started is in progress. Because of
        // the debounce, a true followed by a false that holds for 500 ms ends in one report when
        // the drag stops.
        snapshotFlow {
            // true if user is dragging map ("live drag", i e immediate updates):
            cameraPositionState.isMoving &&
                    cameraPositionState.cameraMoveStartedReason ==
                    CameraMoveStartedReason.GESTURE
        }
            .debounce(500)
            .collect { isDragging ->
                if (!isDragging && cameraPositionState.cameraMoveStartedReason ==
                        CameraMoveStartedReason.GESTURE) {
                    // The reason is checked again because the flag is also false for moves started
                    // in code. Without this check, those moves would report as drags.
                    reportVisibleBounds(cameraPositionState, onNewAreaAfterDrag)
                }
            }
    }
    // The theme padding is converted to whole pixels because newLatLngBounds takes its padding in
    // pixels, not density-independent units.
    val mapPaddingPx = with(LocalDensity.current) { VolvoTheme.dimensions.padding.roundToPx() }
    LaunchedEffect(mapArea) {
        // An empty border list makes firstOrNull return null, so the camera is left where it is. A
        // single point gives bounds with no area.
        mapArea.borderCoordinates.firstOrNull()?.let { firstItem ->
            // Start building the LatLngBounds using the first point
            val boundsBuilder = LatLngBounds.Builder()
                .include(LatLng(firstItem.latitude, firstItem.longitude))
            // Include the rest of the points in the bounds
            mapArea.borderCoordinates.drop(1).forEach { coordinate ->
                boundsBuilder.include(LatLng(coordinate.latitude, coordinate.longitude))
            }
            // Build the final bounds object
            val bounds = boundsBuilder.build()

            // Create a CameraUpdate that centers the map on the bounds with padding
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                mapPaddingPx // padding
            )
            // move changes the camera at once, with no animation.
            cameraPositionState.move(cameraUpdate)
        }
    }
}

@Composable
private fun SimpleMarker(
    poi: Poi,
    onMarkerClicked: (Poi) -> Unit
) {
    // A POI at the sentinel coordinates gets no marker at all.
    if (poi.coordinates != COORDINATES_NOWHERE) {
        val position = LatLng(poi.coordinates.latitude, poi.coordinates.longitude)
        val markerState = MarkerState(position = position)
        val icon = drawableToBitmapDescriptor(
            context = LocalContext.current,
            drawableResId =
            if (poi is Poi.FavouriteDealer) {
                // Favourite dealers get the star pin, and every other kind of Poi gets the generic
                // pin.
                VoctthemeResources.ic_action_pin_star
            } else {
                VoctthemeResources.ic_action_pin_poi
            }
        )

        Marker(
            state = markerState,
            icon = icon,
            onClick = {
                onMarkerClicked(poi)
                false // to keep default behavior and show info window
            }
        )
    }
}

@Composable
private fun UserMarker(
    coordinates: Coordinates,
    onClick: () -> Unit
) {
    if (coordinates != COORDINATES_NOWHERE) {
        val position = LatLng(coordinates.latitude, coordinates.longitude)
        val markerState = MarkerState(position = position)
        val icon = drawableToBitmapDescriptor(
            context = LocalContext.current,
            drawableResId = VoctthemeResources.ic_map_user_location
        )
        // Returning true stops the map's default click handling. Unlike POI markers, tapping the
        // user marker neither shows an info window nor recentres the camera.
        Marker(
            state = markerState,
            icon = icon,
            onClick = {
                onClick()
                true // consume the event
            }
        )
    }
}

@Composable
private fun VehicleMarker(
    coordinates: Coordinates
) {
    if (coordinates != COORDINATES_NOWHERE) {
        val position = LatLng(coordinates.latitude, coordinates.longitude)
        val markerState = MarkerState(position = position)
        val icon = drawableToBitmapDescriptor(
            context = LocalContext.current,
            drawableResId = VoctthemeResources.ic_action_pin_car_map
        )
        // No click handler is set, so taps on the vehicle marker use the map's default behaviour.
        Marker(
            state = markerState,
            icon = icon
        )
    }
}

/**
 * The callback is made only when every step of the chain is non-null. The projection, the visible
 * region and its bounds can each be missing, for example before the map has loaded, and
 * toMapBounds may also give null. In those cases the move is dropped and not reported.
 */
private fun reportVisibleBounds(
    cameraPositionState: CameraPositionState,
    onNewArea: (MapBounds) -> Unit) {

    cameraPositionState.projection?.visibleRegion?.let {
        it.latLngBounds?.let { latLngBounds ->
            latLngBounds.toMapBounds()?.let { mapBounds ->
                onNewArea(mapBounds)
            }
        }
    }
}
