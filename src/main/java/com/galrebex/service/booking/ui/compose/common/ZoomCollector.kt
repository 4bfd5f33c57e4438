/*
 * Reports the visible area for each debounced zoom level, but only when the current camera move
 * was started by a user gesture.
 */
package com.galrebex.service.booking.ui.compose.common

import booking.model.MapBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

class ZoomCollector(
    private val cameraPositionState: CameraPositionState,
    private val onNewAreaAfterZoom: (MapBounds) -> Unit
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) = handleZoomChange(value)

    /**
     * The zoom value itself is unused; its arrival only marks that the zoom has settled.
     */
    private suspend fun handleZoomChange(zoom: Float) {
        if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            cameraPositionState.reportVisibleArea(onNewAreaAfterZoom)
        }
    }
}
