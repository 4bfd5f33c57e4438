/*
 * Drag handler that sends the x coordinate of each drag change to findNearestPoint. It passes
 * along a callback that writes the resolved position and index into the two shared state holders.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragChangeLambda(
    private val pointerTimePosition: MutableState<Offset>,
    private val currentSelectedDataIndex: MutableIntState
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Only the x coordinate is used, and a new callback instance is built for every drag
        // event.
        findNearestPoint(
            change.position.x,
            PointerSelectionAfterDragLambda(
                pointerTimePosition,
                currentSelectedDataIndex
            )
        )
    }
}
