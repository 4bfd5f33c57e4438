/*
 * Shows an optional icon button and centers the map camera on the user's location. Visibility,
 * location and camera state come from viewData and are collected as Compose state, so a change to
 * any of them recomposes this function. A click goes to orchestrator.onInfoButtonClick. The camera
 * move goes to orchestrator.moveCamera and happens during composition, so it runs again on every
 * recomposition where both location and camera state are non-null.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import fenritix.R

@Composable
fun ComposeMyLocationView(
    modifier: Modifier,
    viewData: MapViewData.MapViewState,
    orchestrator: MapOrchestrator,
) {
    // False leaves the button out of the layout completely rather than hiding it.
    val infoButtonVisible = viewData.infoButtonVisible.collectAsState().isInfoButtonVisible()
    if (infoButtonVisible) {
        IconButton(
            modifier = modifier
                .wrapContentSize()
                .testTag("information_button"),
            onClick = {
                orchestrator.onInfoButtonClick()
            },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_icon_nav_center),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        }
    }

    // Once both the location and the camera state are known, center the camera on the location
    val locationState = viewData.location.collectAsState().getLocation()
    // A null location skips the camera step, and the camera state is collected only once a
    // location exists.
    locationState?.let { location ->
        val cameraState = viewData.cameraPositionState.collectAsState().getCameraPositionState()
        cameraState?.let {
            // Only latitude and longitude are carried over, so a Location at 57.7, 11.9 becomes
            // LatLng(57.7, 11.9), and altitude and bearing are dropped.
            val latLng = LatLng(location.latitude, location.longitude)

            // The zoom level is read as its current value at this composition rather than
            // collected.
            orchestrator.moveCamera(
                latLng,
                it,
                viewData.zoomLevel.value,
            )
        }
    }
}

/**
 * These helpers only unwrap State.value, so each read happens inside composition.
 */
private fun State<Boolean>.isInfoButtonVisible() = value

private fun State<Location?>.getLocation() = value

private fun State<CameraPositionState?>.getCameraPositionState() = value
