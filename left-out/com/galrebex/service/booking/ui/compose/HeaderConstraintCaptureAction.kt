/*
 * Snapshots the scope's container into a raw constraint set on each call. While either state is
 * empty it seeds both, otherwise it hands the snapshot to the channel through trySend, which never
 * suspends.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first captured constraint set fills start and end; later ones go to the channel.
class HeaderConstraintCaptureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Both states end up holding the same set instance.
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
