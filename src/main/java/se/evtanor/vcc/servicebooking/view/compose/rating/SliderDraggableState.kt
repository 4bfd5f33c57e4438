/*
 * Passes every pixel delta, whether from a gesture drag or a raw dispatch, straight to onDelta,
 * and exposes whether a drag is running as observable Compose state.
 */
package se.evtanor.vcc.servicebooking.view.compose.rating

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

/**
 * Draggable state that forwards every drag delta to [onDelta]
 * and tracks whether a drag is currently in progress.
 */
class SliderDraggableState(val onDelta: (Float) -> Unit) :
    DraggableState {

    /**
     * Backed by mutableStateOf, so composables that read it recompose when a drag starts or ends.
     */
    var dragging by mutableStateOf(false)

    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta(pixels)
        }
    }

    private val mutatorMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        coroutineScope {
            dragging = true
            // MutatorMutex cancels a running drag whose priority is lower than or equal to this
            // one's.
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
            dragging = false
        }
    }

    override fun dispatchRawDelta(delta: Float) {
        return onDelta(delta)
    }
}
