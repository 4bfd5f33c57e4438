/*
 * Reports the map's visible bounds after a user drag settles, by feeding a debounced
 * moving-by-gesture flag into DragCollector.
 */
package com.galrebex.service.booking.ui.compose.common

import booking.model.MapBounds
import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.debounce

suspend fun collectDragChanges(
    cameraPositionState: CameraPositionState,
    onNewAreaAfterDrag: (MapBounds) -> Unit
) {
    // The flag must hold for 500 ms before DragCollector sees it, so a brief pause in the middle
    // of a drag reports nothing.
    snapshotFlow {
        cameraPositionState.isMoving &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
    }.debounce(500).collect(
        DragCollector(
            cameraPositionState = cameraPositionState,
            onNewAreaAfterDrag = onNewAreaAfterDrag
        )
    )
}
