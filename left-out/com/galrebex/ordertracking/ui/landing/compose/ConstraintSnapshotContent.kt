/*
 * Captures the ConstraintLayout scope's container object as a RawConstraintSet each time it is
 * invoked. The first capture fills both the start and end states; every later capture goes to the
 * channel, leaving both states untouched.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSnapshotContent(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val sectionNext = RawConstraintSet(scope.containerObject.clone())

        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the element right now, it is
            // dropped and the result is ignored.
            channel.trySend(sectionNext)
        } else {
            start.value = sectionNext
            // Both states now hold the very same snapshot object.
            end.value = start.value
        }
    }
}
