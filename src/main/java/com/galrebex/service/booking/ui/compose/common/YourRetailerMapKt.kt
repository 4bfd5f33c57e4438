/*
 * Renders a dealership summary: a titled divider above a row that holds a small map preview and a
 * column of contact lines. YourRetailerMapView hands the coordinates to PositionMap and the text
 * fields to DealerDetailsRow. PositionMap stacks a tappable Box of the same width and height over
 * MapView. A tap runs the caller's onClick if one is given, and otherwise opens Street View at the
 * coordinates. forText supplies the padding used by every text line.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.galrebex.service.booking.ui.compose.DividerWithTitle
import com.galrebex.service.booking.ui.compose.utils.StreetViewLauncher
import app.ui.text2.VolvoText as volvoText
import app.resources.DrawableResources
import booking.model.Coordinates
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.theme.toTextStyle

@Composable
public fun DealerDetailsRow(
    modifier: Modifier = Modifier,
    name: String,
    address: String,
    phone: String,
    email: String
)
{
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The name line alone gets large top padding and the primary content colour, and its body
        // style goes through toTextStyle. The other lines pass the caption style directly.
        volvoText(
                forText(Modifier, large = true),
                name,
                color = VolvoTheme.colors.content.primary,
                style = toTextStyle(VolvoTheme.typography.body)
        )

        volvoText(
                forText(Modifier),
                address,
                style = VolvoTheme.typography.caption
        )

        // A blank phone, whether empty or whitespace only, produces no text and no padded gap.
        // Email at the next check follows the same rule.
        if (phone.isNotBlank()) {
            volvoText(
                    forText(Modifier),
                    phone,
                    style = VolvoTheme.typography.caption
            )
        }

        if (email.isNotBlank()) {
            volvoText(
                    forText(Modifier),
                    email,
                    style = VolvoTheme.typography.caption
            )
        }
    }
}

// Overlay on top of the map that handles taps on it
@Composable
fun MapClickableArea(coordinates: Coordinates, onClick: (() -> Unit)?) {
    val context = LocalContext.current
    Box(
            Modifier
                    .width(VolvoTheme.spacing.extraLarge)
                    .height(VolvoTheme.spacing.extraLarge)
                    .clickable {
                        // When onClick is set, invoke returns Unit, which is non-null, so the
                        // Elvis branch runs only when onClick is null and then opens Street View
                        // at the given coordinates.
                        onClick?.invoke() ?: with(StreetViewLauncher) { context.openStreetView(coordinates) }
                    }
    )
}

@Composable
fun MapView(coordinates: Coordinates) {
    // The properties are created once per composition and never reassigned here, so the map keeps
    // its default properties.
    val mapProperties by remember {
        mutableStateOf(
                MapProperties()
        )
    }
    val mapCameraPosition = LatLng(coordinates.latitude, coordinates.longitude)
    // The initializer runs only on first composition, so later coordinate changes do not reach
    // this state. The LaunchedEffect inside the map moves the camera for them.
    val cameraPositionState: CameraPositionState =
            rememberCameraPositionState {
                position =
                        toCameraPosition(coordinates.latitude to coordinates.longitude)
            }

    // The map is a fixed extraLarge square whose top padding comes out of that size. All controls,
    // rotation and tilt are switched off, so it acts as a static preview under the overlay.
    GoogleMap(
            modifier = Modifier
                    .width(VolvoTheme.spacing.extraLarge)
                    .height(VolvoTheme.spacing.extraLarge)
                    .padding(top = VolvoTheme.spacing.medium),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = MapUiSettings(
                    compassEnabled = false,
                    indoorLevelPickerEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    rotationGesturesEnabled = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false
            )
    ){
        // rememberMarkerState keeps its first position, and apply reassigns it on every
        // recomposition so the pin follows new coordinates.
        Marker(
                state = rememberMarkerState(position = mapCameraPosition).apply { position = mapCameraPosition },
                icon = drawableToMarkerIcon(
                        context = LocalContext.current,
                        drawableResId = DrawableResources.ic_action_pin_poi_map
                )
        )
        val newCameraPosition: CameraPosition = toCameraPosition(coordinates.latitude to coordinates.longitude)
        // The key is the LatLng value, which compares by latitude and longitude. The effect
        // therefore reruns, and the camera jumps without animation, only when the coordinates
        // actually change, for example when they move from one point to another.
        LaunchedEffect(mapCameraPosition) {
            cameraPositionState.move(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        }
    }
}

@Composable
fun PositionMap(coordinates: Coordinates, onClick: (() -> Unit)?) {
    // MapClickableArea is composed after MapView, so it draws on top of it and receives the taps.
    Box(contentAlignment = Alignment.Center) {
        MapView(coordinates)
        MapClickableArea(coordinates, onClick)
    }
}

/**
 * The email defaults to empty, which DealerDetailsRow hides. A null onClick makes a tap open
 * Street View.
 */
@Composable
public fun YourRetailerMapView(
    modifier: Modifier = Modifier,
    dealershipName: String,
    dealershipAddress: String,
    dealershipPhone: String,
    dealershipCoordinates: Coordinates,
    dealershipEmail: String = "",
    onClick: (() -> Unit)? = null
) {
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        DividerWithTitle(
                titleRes = StringResourceIds.serviceBooking_dealer_selection_title
        )

        Row(
                modifier = Modifier.fillMaxWidth().padding(
                        top = VolvoTheme.spacing.medium
                ), verticalAlignment = Alignment.CenterVertically) {
            PositionMap(dealershipCoordinates, onClick)
            DealerDetailsRow(name = dealershipName, address = dealershipAddress, phone = dealershipPhone, email = dealershipEmail)
        }
    }
}

@Composable
fun forText(modifier: Modifier, large: Boolean = false): Modifier {
    // With large set, the top padding is large rather than medium. Start and end padding are
    // small, and no bottom padding is added.
    val verticalPadding = if (large) VolvoTheme.spacing.large else VolvoTheme.spacing.medium
    return modifier.padding(start = VolvoTheme.spacing.small, top = verticalPadding, end = VolvoTheme.spacing.small)
}
