/*
 * Callback that HapticTapLambda hands to findNearestPoint. It records the resolved pointer
 * position and then the data index in the two shared mutable states it was constructed with.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class PointerSelectionAfterTapLambda(
    private val pointerTimePosition: MutableState<Offset>,
    private val currentSelectedDataIndex: MutableIntState
) : (Offset, Int) -> Unit {
    override fun invoke(pointerPosition: Offset, index: Int) {
        pointerTimePosition.value = pointerPosition
        currentSelectedDataIndex.intValue = index
    }
}
