package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2

import kotlinx.coroutines.channels.i_2

internal class ExtendedRegistrationFormViewConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val channel: i_2<T_2>,
) : () -> Unit {
    override fun invoke() {
        // Clones the scope value so that a stored or sent snapshot isn't changed by later updates.
        val state = T_2(scope.i().clone())
        // The first snapshot seeds both states; later snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = state
            // After seeding, end and start refer to the same instance.
            end.value = start.value
        } else {
            channel.r(state)
        }
    }
}
