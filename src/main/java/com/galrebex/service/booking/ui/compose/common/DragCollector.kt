/*
 * Turns each debounced moving-by-gesture flag into a visible-area report once the camera has come
 * to rest.
 */
package com.galrebex.service.booking.ui.compose.common

import booking.model.MapBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

class DragCollector(
    private val cameraPositionState: CameraPositionState,
    private val onNewAreaAfterDrag: (MapBounds) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = handleDragChange(value)

    private suspend fun handleDragChange(dragging: Boolean) {
        // False means the camera is at rest; the reason check drops rests that followed a camera
        // move not started by a gesture.
        if (!dragging && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            cameraPositionState.reportVisibleArea(onNewAreaAfterDrag)
        }
    }
}
