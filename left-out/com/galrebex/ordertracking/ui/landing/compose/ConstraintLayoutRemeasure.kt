/*
 * Forces a new measure pass. Flipping the boolean changes the state that
 * ConstraintLayoutMeasurePolicy reads, and the constraint set is flagged as dirty for that pass.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
