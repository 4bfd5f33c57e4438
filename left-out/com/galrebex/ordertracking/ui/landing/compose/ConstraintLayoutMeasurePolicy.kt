/*
 * Measures the children by handing the constraints, layout direction, constraint set and
 * optimization level to the measurer, then reports the resulting size. Placement is deferred to
 * ConstraintLayoutMeasureBlock, which uses the same measurer and measurables. Reading
 * remeasureRequester and layoutState inside measure ties the pass to both states, so flipping
 * either one, as ConstraintLayoutRemeasure does for the requester, runs measure again.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    val remeasureRequester: MutableState<Boolean>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val layoutState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The states are read so that their changes trigger a new measure pass.
        remeasureRequester.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        layoutState.value
        // The width and height come straight from performMeasure; the placement block runs later,
        // when the layout is placed.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutMeasureBlock(measurer, measurables),
        )
    }
}
