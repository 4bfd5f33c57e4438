package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutEffectLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    // The first constraint set fills both states; later ones go through the channel
    override operator fun invoke() {
        // The new set is built from a clone of scope.containerObject, not from that value itself.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Both states are non-null after the first run, since the else branch fills both.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // After this, start and end hold the same instance.
            end.value = start.value
        }
    }
}
