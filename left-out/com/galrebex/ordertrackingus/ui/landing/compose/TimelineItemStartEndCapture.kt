package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/** Stores the scope's current constraint set as start and end, or sends it to the channel once both are set. */
class TimelineItemStartEndCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        // A fresh RawConstraintSet is built on every call, so the value stored or sent is never the instance
        // held in start or end.
        val cap = RawConstraintSet(scope.containerObject.clone())
        when {
            // Once both slots are filled, every later capture goes to the channel and the stored
            // pair is left as it is.
            start.value != null && end.value != null -> channel.trySend(cap)

            else -> {
                // On the first capture start and end are given the same RawConstraintSet instance.
                start.value = cap
                end.value = start.value
            }
        }
    }
}
