/*
 * Shows a Google Map with a pin at the marker coordinates, an info window titled with
 * markerContent and, when the vehicle coordinates differ from COORDINATES_NOWHERE, a second
 * vehicle pin. The camera starts at the marker's position. One keyed effect animates the camera
 * back there and then opens the info window whenever the marker position or text changes. A second
 * effect, keyed on the vehicle coordinates, passes both positions to fitCameraToVehicle, so both
 * effects drive the same shared camera state.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindowContent
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.volvoappui.theme.VolvoTheme
import kotlinx.coroutines.delay
import kotlin.Pair
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates

@Composable
fun MainPositionMap(
    markerCoordinates: Coordinates,
    markerContent: String = "",
    vehicleCoordinates: Coordinates = COORDINATES_NOWHERE
) {
    // The map properties are held in remembered state, and GoogleMap reads it through
    // mapState.value on each recomposition.
    val mapState = remember {
        mutableStateOf(MapProperties())
    }

    // This latitude/longitude pair feeds the initial camera position, the later camera animation
    // and the vehicle fitting; the LatLng below is where the pin itself is placed.
    val dealerCoordinates = Pair(markerCoordinates.latitude, markerCoordinates.longitude)

    val dealerPosition = LatLng(markerCoordinates.latitude, markerCoordinates.longitude)
    val vehicleIconPosition = LatLng(vehicleCoordinates.latitude, vehicleCoordinates.longitude)

    // rememberCameraPositionState runs this block only when the state is first created, so later
    // changes to markerCoordinates move the camera through the LaunchedEffect below, not here.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        position = toCameraPosition(
            dealerCoordinates
        )
    }

    GoogleMap(
        modifier = Modifier
            .padding(top = VolvoTheme.dimensions.topPadding)
            .fillMaxWidth()
            .aspectRatio(1.42f),
        cameraPositionState = cameraPositionState,
        properties = mapState.value,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            zoomControlsEnabled = true
        )
    ) {
        // This is keyed on dealerPosition, so a new MarkerState is made only when the position
        // changes; LatLng compares by value, so equal coordinates keep the existing state.
        val markerState = remember(dealerPosition) { MarkerState(position = dealerPosition) }
        val position = toCameraPosition(dealerCoordinates)

        MarkerInfoWindowContent(
            state = markerState,
            alpha = 1f,
            icon = drawableToBitmapDescriptor(
                LocalContext.current,
                VoctthemeResources.ic_action_pin_poi_map
            ),
            title = markerContent,
            zIndex = 0f
        ) { markerLabelContent(it) }

        // The vehicle pin uses zIndex 1, so it is drawn above the marker pin at zIndex 0.
        if (vehicleCoordinates != COORDINATES_NOWHERE) {
            Marker(
                state = MarkerState(position = vehicleIconPosition),
                icon = drawableToBitmapDescriptor(
                    LocalContext.current,
                    VoctthemeResources.ic_action_pin_vehicle_valet_map
                ),
                zIndex = 1f
            )
        }

        // Any change of position or text restarts this effect and cancels a run still in progress;
        // animate suspends until the camera move finishes, so the info window opens only after the
        // move and the pause.
        LaunchedEffect(key1 = dealerPosition, key2 = markerContent) {
            val update = CameraUpdateFactory.newCameraPosition(position)
            cameraPositionState.animate(update)
            // Short pause after the camera move before opening the info window
            delay(200L)

            markerState.showInfoWindow()
        }

        // This is keyed only on vehicleCoordinates, so moving the marker alone does not refit; on
        // first composition both effects launch against the same camera state.
        LaunchedEffect(key1 = vehicleCoordinates) {
            if (vehicleCoordinates != COORDINATES_NOWHERE) {
                cameraPositionState.fitCameraToVehicle(dealerCoordinates, vehicleCoordinates.toPair())
            }
        }
    }
}
