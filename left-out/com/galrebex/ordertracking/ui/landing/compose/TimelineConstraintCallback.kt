/*
 * Snapshots the current constraints of a ConstraintLayout scope as a RawConstraintSet each time it
 * is invoked. While either state is still null, the snapshot is stored in both start and end.
 * Otherwise it is offered with trySend, which does not suspend, so the send fails if the channel
 * is full or closed.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TimelineConstraintCallback(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,

): Function0<Unit> {

    override fun invoke() {
        updateLayoutState()
    }

    fun updateLayoutState() {
        val snapshot = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(snapshot)
        } else {
            start.value = snapshot
            // Both states hold the same snapshot instance, so they start out equal.
            end.value = start.value
        }
    }

}
