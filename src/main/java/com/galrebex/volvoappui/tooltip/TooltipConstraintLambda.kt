package com.galrebex.volvoappui.tooltip

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import kotlinx.coroutines.channels.i_2

class TooltipConstraintLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val channel: i_2<T_2>
) : () -> Unit {
    /**
     * Delegates so the object works as a plain () -> Unit and update() can still be called
     * directly.
     */
    override fun invoke() {
        update()
    }

    fun update() {
        val newSnapshot = T_2(
            scope.i().clone()
        )
        // The first pass seeds both states; later passes go through the channel.
        if (start.value != null && end.value != null) {
            channel.r(newSnapshot)
        } else {
            start.value = newSnapshot
            // end gets the same instance as start, not a second snapshot.
            end.value = start.value
        }
    }
}
