/*
 * A Compose overlay that shows a location button while the granted flow holds true, and forwards
 * taps on it to the orchestrator. Once both a location and a camera state are available, it asks
 * the orchestrator to move the camera to that location at the current zoom level.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun MyLocationView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    val myLocationEnabled = viewData.observeLocationGranted().collectAsState()
    if(myLocationEnabled.value) {
        IconButton(
            onClick = { orchestrator.onLocationButtonPressed() },
            modifier = modifier
                .wrapContentSize()
                .withTestTagAsResourceId("information_button")
        ) {
            // The icon has no content description, so accessibility services announce nothing for
            // it.
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
    val location: Location? = viewData.observeMyLocation().collectAsState().value
    if(location != null) {
        // The camera state is only observed once a location is known
        val cameraPosition = viewData.getCameraPosition().collectAsState()
        cameraPosition.value?.let {
            // Keyed on the location and the camera state, so the move runs again whenever either
            // changes. The zoom is read once when the effect launches and is not a key, so a zoom
            // change on its own does not move the camera.
            LaunchedEffect(location, it) {
                orchestrator.moveCamera(
                    LatLng(location.latitude, location.longitude),
                    it, viewData.observeZoomLevel().value)
            }
        }
    }
}
