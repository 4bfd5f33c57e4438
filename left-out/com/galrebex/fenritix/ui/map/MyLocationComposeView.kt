/*
 * Draws the my-location button and keeps the map camera on the user's position. The button appears
 * only while location permission is granted, and a click goes to the orchestrator. Each
 * composition with a non-null myLocation moves the camera there, using the map and zoom level held
 * in the view state at that moment.
 */
package com.galrebex.fenritix.ui.map

import android.location.Location
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.android.gms.maps.model.LatLng
import com.galrebex.fenritix.ui.map.FenriTixMapViewData.ViewState
import maps.GoogleMap
import maps.MapCameraUpdates

@Composable
fun MyLocationComposeView(
    modifier: Modifier,
    viewData: ViewState,
    orchestrator: MapOrchestrator
) {
    // Collecting the flow makes the button appear or disappear as the permission flag changes.
    val isButtonVisible by viewData.isLocationGranted.collectAsState()

    if (isButtonVisible) {
        IconButton(
            onClick = { orchestrator.onMyLocationClicked() },
            modifier = modifier
                .wrapContentSize()
                .testTag("information_button"),
            content = {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null
                )
            }
        )
    }

    // Only myLocation is collected here, so a change to the camera holder or the zoom level alone
    // does not move the camera. Their current values are read when myLocation next updates.
    val currentLocation by viewData.myLocation.collectAsState()
    currentLocation?.let {
        moveCameraTo(it, viewData.cameraUpdates.value, viewData.zoomLevel.value)
    }
}

/**
 * If no map has been stored in cameraUpdates yet, the safe call makes this do nothing and the
 * location is skipped.
 */
private fun moveCameraTo(location: Location, cameraUpdates: GoogleMap?, zoomLevel: Float) {
    cameraUpdates?.moveCamera(
        MapCameraUpdates.latLngZoom(
            LatLng(
                location.latitude,
                location.longitude
            ), zoomLevel
        )
    )
}
