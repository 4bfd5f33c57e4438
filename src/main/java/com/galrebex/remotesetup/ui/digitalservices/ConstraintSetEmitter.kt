/*
 * Called as a SideEffect, it turns the scope's current constraint container into a
 * RawConstraintSet.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Stores the first constraints of the scope in [start] and [end]; later ones are sent to [channel].
 */
class ConstraintSetEmitter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override operator fun invoke() {
        // The set is built from a clone of the container.
        val latestConstraints = RawConstraintSet(scope.containerObject.clone())
        // A null in either state counts as the first emission, and then both states hold the same
        // set.
        if (start.value == null || end.value == null) {
            start.value = latestConstraints
            end.value = start.value
        } else {
            // trySend returns without suspending, and its result is not checked.
            channel.trySend(latestConstraints)
        }
    }
}
