/*
 * Reports the visible bounds once the zoom level has stopped changing for 500 ms, passing each
 * settled zoom to ZoomCollector, which acts only on moves started by a gesture.
 */
package com.galrebex.service.booking.ui.compose.common

import booking.model.MapBounds
import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.debounce

suspend fun collectZoomChanges(
    cameraPositionState: CameraPositionState,
    onNewAreaAfterZoom: (MapBounds) -> Unit
) {
    snapshotFlow { cameraPositionState.position.zoom }
        .debounce(500)
        .collect(
            ZoomCollector(
                cameraPositionState = cameraPositionState,
                onNewAreaAfterZoom = onNewAreaAfterZoom
            )
        )
}
