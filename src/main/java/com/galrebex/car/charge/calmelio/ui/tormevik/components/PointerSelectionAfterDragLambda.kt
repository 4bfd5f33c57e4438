/*
 * Callback that DragChangeLambda hands to findNearestPoint. Each call stores the given pointer
 * position and data index in two Compose mutable states, so anything reading them recomposes.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class PointerSelectionAfterDragLambda(
    private val pointerTimePosition: MutableState<Offset>,
    private val currentSelectedDataIndex: MutableIntState
) : (Offset, Int) -> Unit {
    override fun invoke(pointerPosition: Offset, index: Int) {
        pointerTimePosition.value = pointerPosition
        currentSelectedDataIndex.intValue = index
    }
}
