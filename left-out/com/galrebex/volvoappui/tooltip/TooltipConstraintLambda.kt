/*
 * Each time it is invoked, snapshots the scope's constraint container as a RawConstraintSet. The
 * first pass seeds two shared states, and later snapshots are queued on a channel.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TooltipConstraintLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        update()
    }

    fun update() {
        val newSnapshot = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first pass seeds both states; later passes go through the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel cannot accept the snapshot, the failed result
            // is ignored and the snapshot is dropped.
            channel.trySend(newSnapshot)
        } else {
            start.value = newSnapshot
            // Both states now hold the same snapshot, so later calls take the channel branch
            // unless one state is reset to null.
            end.value = start.value
        }
    }
}
