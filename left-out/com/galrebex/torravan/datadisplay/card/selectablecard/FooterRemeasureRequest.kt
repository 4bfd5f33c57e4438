/*
 * Requests a remeasure: each call inverts remeasureRequesterState, so the stored value always
 * differs from the last one, then calls m(true) on the constraint set.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class FooterRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.m(true)
    }
}
