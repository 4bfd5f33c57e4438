/*
 * Each call clones the scope's container object into a RawConstraintSet. The first snapshot, taken
 * while start or end is null, is stored as one shared instance in both. Every later one is offered
 * to the channel through trySend, which never suspends and whose result is dropped.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ExtendedRegistrationFormViewConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val state = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = state
            end.value = start.value
        } else {
            channel.trySend(state)
        }
    }
}
