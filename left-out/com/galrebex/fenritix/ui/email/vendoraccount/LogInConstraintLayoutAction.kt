package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class LogInConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    override fun invoke() {
        var newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first run, while start or end is still null, both are seeded. Every later run
        // sends the new RawConstraintSet through channel instead.
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // start is assigned first, so end receives that same new instance.
            end.value = start.value
        }
    }
}
