/*
 * Draws a location button only while the my-location flag is true. Tapping it tells the
 * orchestrator the button was pressed. If both a user location and a camera position state are
 * present, it also moves the camera there at the current zoom level. The three flows are collected
 * as Compose State, and the click handler reads their values only when it runs, so it always uses
 * the latest ones.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun MyLocationView(modifier: Modifier, viewData: MapViewData.MapState, orchestrator: MapViewOrchestrator) {
    val myLocationEnabled = viewData.isMyLocationEnabled.collectAsState()
    val location = viewData.userLocation.collectAsState()
    val cameraPosition = viewData.cameraPosition.collectAsState()
    if (isEnabled(myLocationEnabled)) {

        // The lambda captures the State holders rather than their values. It therefore stays valid
        // across recompositions and is rebuilt only when one of the keys changes identity.
        val onClick = remember(orchestrator, location, cameraPosition, viewData) {
            { onMyLocationClick(orchestrator, location, cameraPosition, viewData) }
        }

        IconButton(
            onClick = onClick,
            modifier = modifier
                .wrapContentSize()
                .withTestTagAsResourceId("information_button"),
        ) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = "Enable My Location",
            )
        }
    }
}

fun isEnabled(myLocationEnabled: State<Boolean>) = myLocationEnabled.value

fun unwrapLocation(location: State<Location?>) = location.value

fun unwrapCameraPositionState(cameraPosition: State<CameraPositionState?>) = cameraPosition.value

fun onMyLocationClick(
    orchestrator: MapViewOrchestrator,
    location: State<Location?>,
    cameraPosition: State<CameraPositionState?>,
    viewData: MapViewData.MapState,
) {
    // This runs before the null checks, so the orchestrator hears about every press, even when the
    // camera cannot move yet.
    orchestrator.onLocationButtonPressed()
    // A missing location or camera state ends the click silently. For example, before the first
    // location fix only the press is reported.
    val unwrappedLocation = unwrapLocation(location) ?: return
    val unwrappedCameraPosition = unwrapCameraPositionState(cameraPosition) ?: return
    // Only latitude and longitude are passed on; other Location fields such as altitude or bearing
    // are dropped.
    orchestrator.moveCamera(
        LatLng(unwrappedLocation.latitude, unwrappedLocation.longitude),
        unwrappedCameraPosition,
        viewData.zoomLevel.value,
    )
}
