/*
 * Requests a remeasure by flipping remeasureRequesterState, for example from false to true, so its
 * readers see a new value, then calls constraintSet.k(true).
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override operator fun invoke() {
        val remeasureRequesterState = this.remeasureRequesterState
        remeasureRequesterState.value = !remeasureRequesterState.value
        this.constraintSet.k(true)
    }
}
