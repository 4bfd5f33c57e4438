package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import kotlinx.coroutines.channels.i_2

// The first captured constraint set fills start and end; later ones go to the channel.
class HeaderConstraintCaptureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val channel: i_2<T_2>,
) : () -> Unit {
    /**
     * Until both start and end hold a set, each capture writes one instance into both; later
     * captures go to the channel and leave them unchanged.
     */
    override fun invoke() {
        val constraintSet = T_2(scope.i().clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.r(constraintSet)
        }
    }
}
