/*
 * Shows a selected dealer as a titled row with a small map preview beside the dealer's name,
 * address and optional phone number. YourRetailerMapView lays out the row. PositionMap stacks a
 * clickable overlay on top of MapView, so taps go either to the caller's handler or to an external
 * map launch. MapView centres the camera and a pin on the dealer's coordinates and moves the
 * camera again whenever those coordinates change.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.COORDINATES_TORSLANDA
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.galrebex.googlemap.MapIntentLauncher

/**
 * Passes a non-null empty onMapClick, so tapping the preview does nothing instead of launching
 * MapIntentLauncher.
 */
@Composable
@Preview
private fun YourRetailerPreview() {
    YourRetailerMapView(
        dealershipName = "Example Motors Riverside",
        dealershipAddress = "12 Sample Road, Lakeside, Springfield",
        dealershipPhone = "(555) 010-1234",
        dealershipCoordinates = COORDINATES_TORSLANDA,
        onMapClick = {}
    )
}

/**
 * With onMapClick left null, tapping the map opens the dealer location through MapIntentLauncher.
 */
@Composable
fun YourRetailerMapView(
    modifier: Modifier = Modifier,
    dealershipName: String,
    dealershipAddress: String,
    dealershipPhone: String,
    dealershipCoordinates: Coordinates,
    onMapClick: (() -> Unit)? = null
) {
    // Fills the available width and stacks the title divider above the row holding the map and the
    // dealer details.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DividerWithTitle(
            title = StringResources.serviceBooking_dealer_selection_title,
            inBold = true,
        )
        // The row is spaced spacingSmall below the title, and its children are centred vertically
        // so the text lines up with the middle of the map.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.dimensions.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placed first so the map sits at the start of the row, and the details column takes
            // the space after it.
            PositionMap(
                dealershipCoordinates = dealershipCoordinates,
                onClick = onMapClick
            )

            DealerDetailsRow(dealershipName, dealershipAddress, dealershipPhone)
        }
    }
}

@Composable
private fun DealerDetailsRow(
    dealershipName: String,
    dealershipAddress: String,
    dealershipPhone: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            text = dealershipName,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
            modifier = Modifier.forText(largeSpacing = true)
        )
        VolvoText(
            text = dealershipAddress,
            style = VolvoTheme.typography.body,
            modifier = Modifier.forText()
        )
        // A blank phone such as "" or "   " skips this line entirely, while the name and address
        // are always shown.
        if (dealershipPhone.isNotBlank()) {
            VolvoText(
                text = dealershipPhone,
                style = VolvoTheme.typography.body,
                modifier = Modifier.forText()
            )
        }
    }
}

/**
 * Padding is horizontal on both sides with zero bottom, so spacing between stacked texts comes
 * only from each top. The name uses spacingLarge and the other lines use spacingSmall.
 */
@Composable
private fun Modifier.forText(largeSpacing: Boolean = false): Modifier {
    return this.padding(
        start = VolvoTheme.dimensions.horizontalPadding,
        top = if (largeSpacing) VolvoTheme.dimensions.spacingLarge else VolvoTheme.dimensions.spacingSmall,
        end = VolvoTheme.dimensions.horizontalPadding,
        bottom = 0.dp
    )
}

@Composable
private fun PositionMap(dealershipCoordinates: Coordinates, onClick: (() -> Unit)?) {
    // Box draws its children in order, so MapClickableArea lies above the map and receives taps
    // before the map does.
    Box {
        MapView(dealershipCoordinates = dealershipCoordinates)

        MapClickableArea(
            dealershipCoordinates = dealershipCoordinates,
            onClick = onClick
        )
    }
}

@Composable
fun MapClickableArea(dealershipCoordinates: Coordinates, onClick: (() -> Unit)?) {
    // Read here during composition because the clickable lambda is not a composable scope and
    // cannot read LocalContext.current itself.
    val currentContext = LocalContext.current
    // Sized to mapSize so it covers the map. When onClick is set, invoke() returns Unit rather
    // than null, so MapIntentLauncher runs only when onClick is null.
    Box(
        modifier = Modifier
            .size(VolvoTheme.dimensions.mapSize)
            .clickable {
                // Without a click handler the dealer location is opened directly
                onClick?.invoke() ?: MapIntentLauncher(currentContext).onLocationUpdate(
                    dealershipCoordinates.latitude,
                    dealershipCoordinates.longitude
                )
            }
    )
}

@Composable
private fun MapView(dealershipCoordinates: Coordinates) {
    // Remembered so the same default MapProperties instance is passed to GoogleMap on every
    // recomposition.
    val mapProperties by remember {
        mutableStateOf(MapProperties())
    }
    // LatLng compares by value, so this key only changes for LaunchedEffect when the latitude or
    // longitude actually change.
    val dealerPosition = LatLng(
        dealershipCoordinates.latitude,
        dealershipCoordinates.longitude
    )
    // The initializer runs only on the first composition, so a later change of coordinates is
    // handled by the LaunchedEffect below rather than here.
    val cameraPositionState = rememberCameraPositionState {
        position = toCameraPosition(dealershipCoordinates.toPair())
    }

    // Compass, indoor picker, toolbar, location button, zoom controls and rotation and tilt
    // gestures are switched off. The map uses the same mapSize as the overlay above it.
    GoogleMap(
        modifier = Modifier
            .size(VolvoTheme.dimensions.mapSize)
            .padding(top = VolvoTheme.dimensions.spacingSmall),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false
        ),
        properties = mapProperties
    ) {
        // Places a pin at the dealer position using the theme's POI pin drawable.
        Marker(
            state = MarkerState(position = dealerPosition),
            icon = drawableToBitmapDescriptor(LocalContext.current, VoctthemeResources.ic_action_pin_poi_map)
        )
        val position = toCameraPosition(dealershipCoordinates.toPair())
        // Restarts whenever dealerPosition changes and moves the camera to the new position
        // without animation. On first composition, it moves to the position the state already
        // holds.
        LaunchedEffect(dealerPosition) {
            cameraPositionState.move(CameraUpdateFactory.newCameraPosition(position))
        }
    }
}
