/*
 * Adapts one delta callback to Compose's DraggableState: scoped drags and raw deltas both end in
 * onDelta, while drags run one at a time through a mutex and set an observable flag as they run.
 */
package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

/**
 * [DraggableState] of the slider that tracks whether a drag is in progress.
 */
internal class SliderDraggableState(
    private val onDelta: (Float) -> Unit,
) : DraggableState {
    /**
     * Snapshot state, so readers recompose when a drag starts or ends.
     */
    var isDragging by mutableStateOf(false)
        private set

    private val dragScope: DragScope =
        object : DragScope {
            override fun dragBy(pixels: Float): Unit = onDelta(pixels)
        }

    private val scrollMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit,
    ): Unit =
        coroutineScope {
            isDragging = true
            // Suspends until block returns; a drag with higher priority cancels the running one.
            scrollMutex.mutateWith(dragScope, dragPriority, block)
            isDragging = false
        }

    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}
