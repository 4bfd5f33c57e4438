/*
 * Stores a pointer position and data index into the two shared Compose states. Its body is
 * identical to the drag and tap selection callbacks, so a change to one may need mirroring.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class PointerSelectionAfterPressLambda(
    private val pointerTimePosition: MutableState<Offset>,
    private val currentSelectedDataIndex: MutableIntState
    ) : (Offset, Int) -> Unit {
        override fun invoke(pointerPosition: Offset, index: Int) {
            pointerTimePosition.value = pointerPosition
            currentSelectedDataIndex.intValue = index
        }
    }
