package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.e0_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Q_2
import kotlinx.coroutines.channels.i_2

/** Stores the scope's current constraint set as start and end, or sends it to the channel once both are set. */
class TimelineItemStartEndCapture(
    private val scope: ConstraintLayoutScope,
    private val start: e0_2<Q_2?>,
    private val end: e0_2<Q_2?>,
    private val channel: i_2,
) : Function0<Unit> {
    override fun invoke() {
        // A fresh Q_2 is built on every call, so the value stored or sent is never the instance
        // held in start or end.
        val cap = Q_2(scope.i().clone())
        when {
            // Once both slots are filled, every later capture goes to the channel and the stored
            // pair is left as it is.
            start.value != null && end.value != null -> channel.r(cap)

            else -> {
                // On the first capture start and end are given the same Q_2 instance.
                start.value = cap
                end.value = start.value
            }
        }
    }
}
