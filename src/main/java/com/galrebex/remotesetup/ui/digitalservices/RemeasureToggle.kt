/*
 * Requests a new measurement by flipping the state that ConstraintMeasurePolicy reads and marking
 * the constraint set as dirty.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override operator fun invoke() {
        // Inverting the value guarantees that it changes on every call, so every call notifies its
        // readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
