/*
 * Forces a new measure pass by flipping a Boolean state, then calls m(true) on the constraint set.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override operator fun invoke() {
        remeasure()
    }

    fun remeasure() {
        // Toggling rather than assigning true changes the value every call (false→true→false), so
        // each request invalidates readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m(true)
    }
}
