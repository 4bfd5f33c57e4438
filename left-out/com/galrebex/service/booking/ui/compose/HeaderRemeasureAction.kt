/*
 * Flips a boolean state, then calls m(true) on the inline constraint set.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class HeaderRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling, rather than setting true, means every call writes a value that differs from
        // the old one, so each invocation counts as a state change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m(true)
    }
}
