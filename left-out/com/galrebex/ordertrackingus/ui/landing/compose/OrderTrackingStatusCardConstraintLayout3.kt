/*
 * Flips remeasureRequesterState and then calls k(true) on the constraint set. Flipping a Boolean
 * always changes its value, for example false to true to false, so every call is a visible state
 * write.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class OrderTrackingStatusCardConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.k(true)
    }
}
