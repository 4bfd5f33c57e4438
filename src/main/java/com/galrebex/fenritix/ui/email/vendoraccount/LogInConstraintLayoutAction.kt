package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import kotlinx.coroutines.channels.Channel

class LogInConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val channel: Channel<T_2>
) : (() -> Unit) {
    override fun invoke() {
        var newConstraintSet = T_2(scope.i().clone())
        // On the first run, while start or end is still null, both are seeded. Every later run
        // sends the new T_2 through channel instead.
        if (start.value != null && end.value != null) {
            channel.r(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // start is assigned first, so end receives that same new instance.
            end.value = start.value
        }
    }
}
