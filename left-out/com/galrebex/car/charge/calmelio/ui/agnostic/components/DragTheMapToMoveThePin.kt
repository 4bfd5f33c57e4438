/*
 * A location picker that lets the user pan a map under a fixed pin and confirm the point beneath
 * it. The root composable builds one camera state, centred on the given coordinates at zoom 15,
 * and shares it between the map and the buttons. When the user confirms, the code reads the camera
 * target at that moment, so the chosen point is the current map centre and not a marker's
 * position. The pin appears only after the map reports it has loaded, and that same signal
 * triggers re-centring on the location. The header, map and buttons are stacked in a column, and
 * the map takes the leftover height.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import buttons.ButtonData
import buttons.DoubleButton

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoDoubleButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withAccessibilityLabel
import com.galrebex.torravan.utils.withTestTag

import drawables.AppDrawables

import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon

import location.Coordinates

import mapping.toLatLng

import se.evtanor.vcc.R.string as AppResources

import app.ui.text2.VolvoText as AppText

import theme.AppSpacing

/**
 * Screen allowing user to drag Google Maps to reposition pin.
 *
 * @param modifier Modifier for the root element.
 * @param currentLocation The current location to center the map on.
 * @param onConfirmButtonClicked Callback triggered when the confirm button is clicked with the current map position.
 * @param onCancelButtonClicked Callback triggered when the cancel button is clicked.
 * */
@Composable
fun DragTheMapToMoveThePin(
    modifier: Modifier = Modifier,
    currentLocation: Coordinates,
    onConfirmButtonClicked: (LatLng) -> Unit,
    onCancelButtonClicked: () -> Unit,
) {
    // Sets the camera position directly to currentLocation at zoom 15, without animation, so the
    // map starts there on its first frame.
    fun moveCameraToLocation(cameraPositionState: CameraPositionState) {
        val cameraPosition = CameraPosition.fromLatLngZoom(currentLocation.toLatLng(), 15f)
        cameraPositionState.position = cameraPosition
    }

    // The init block runs only when the state is first created. A later change to currentLocation
    // does not reach it here; the LaunchedEffect in MapView handles that case.
    val cameraPositionState = rememberCameraPositionState(
        init = { moveCameraToLocation(this) },
    )

    Column(
        modifier = modifier,
    ) {
        HeaderView()
        // weight(1f) gives the map all the height that the header and buttons leave free.
        MapView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            cameraPositionState = cameraPositionState,
            currentLocation = currentLocation,
        )
        // The target is read inside the click lambda, not captured at composition, so it reflects
        // wherever the user has dragged the map by then.
        ButtonView(
            onConfirmButtonClicked = { onConfirmButtonClicked(cameraPositionState.position.target) },
            onCancelButtonClicked = onCancelButtonClicked,
        )
    }
}

@Composable
fun ButtonView(
    onConfirmButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
) {
    // Confirm is the main button and cancel is the secondary one, laid out side by side.
    DoubleButton(
        modifier = Modifier
            .padding(AppSpacing.dimens.medium),
        mainButtonData = ButtonData(
            text = stringResource(AppResources.charge_map_reposition_btn_confirm),
            onClick = onConfirmButtonClicked,
            testTag = "drag_the_map_to_move_the_pin_confirm_button",
        ),
        secondaryButtonData = ButtonData(
            text = stringResource(AppResources.charge_btn_cancel),
            type = ButtonType.Secondary,
            onClick = onCancelButtonClicked,
            testTag = "drag_the_map_to_move_the_pin_cancel_button",
        ),
        type = VolvoDoubleButtonType.Horizontal,
    )
}

@Composable
fun HeaderView() {
    AppText(
        modifier = Modifier
            .padding(
                horizontal = AppSpacing.dimens.medium,
                vertical = AppSpacing.dimens.small,
            )
            .fillMaxWidth()
            .withTestTag(testTag = "drag_the_map_to_move_the_pin_header"),
        text = stringResource(AppResources.charge_map_resposition_instruction),
        style = AppSpacing.typography.headline6,
        alignment = TextAlign.Center,
    )
}

@Composable
fun MapView(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    currentLocation: Coordinates,
) {
    // Recomputed on every recomposition, so the map follows changes to the system dark theme.
    val mapColorScheme =
        if (isSystemInDarkTheme()) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT
    // Remembered once and never reassigned here, so the map keeps default properties for the life
    // of this composable.
    val mapProperties by remember {
        mutableStateOf(MapProperties())
    }
    // Stays false until onMapLoaded fires. It gates both the pin overlay and the re-centring
    // effect, so neither happens before the map is ready.
    var mapPinVisible by remember {
        mutableStateOf(false)
    }

    Box(
        modifier = modifier
            .withAccessibilityLabel(accessibilityLabel = stringResource(AppResources.accessibility_charge_google_maps)),
    ) {
        // Only scroll and zoom gestures are enabled, and every on-map control is turned off, so
        // dragging and pinching are the only ways to change the camera.
        GoogleMap(
            mergeDescendants = true,
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = true,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true,
            ),
            onMapLoaded = {
                mapPinVisible = true
            },
            mapColorScheme = mapColorScheme,
        ) {
            if (mapPinVisible) {
                // Keyed on currentLocation, this effect runs once when the pin first becomes
                // visible. It runs again whenever a different location is passed in, which snaps
                // the camera back to that point at zoom 15 and discards any panning the user has
                // done.
                LaunchedEffect(currentLocation) {
                    // Centres the camera on the current location once the map has loaded.
                    cameraPositionState.move(
                        CameraUpdateFactory.newLatLngZoom(currentLocation.toLatLng(), 15f),
                    )
                }
            }
        }
        // The pin is an icon overlaid on the Box rather than a map marker, so it stays still while
        // the map moves underneath it.
        if (mapPinVisible) {
            // Centring a composable that carries 70.dp of bottom padding lifts the icon itself by
            // half that amount, 35.dp, above the Box centre.
            AppIcon(
                modifier = Modifier
                    .padding(bottom = 70.dp)
                    .align(Alignment.Center),
                iconData = IconData(
                    icon = painterResource(AppDrawables.map_pin),
                ),
                tint = Color.Red,
            )
        }
    }
}
