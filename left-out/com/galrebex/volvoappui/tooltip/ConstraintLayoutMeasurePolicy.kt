/*
 * Measure policy that sizes the layout through the measurer's y, using the constraint set,
 * incoming constraints, layout direction and optimization level. It places children with a
 * ConstraintLayoutMeasureBlock. It reads two Boolean states during each pass so that a change to
 * either causes measuring to run again.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        // Reading the state inside measure subscribes this pass to it; the value itself is never
        // used.
        @Suppress("UNUSED_VARIABLE")
        val invalidator = state.value
        val layoutSize = measurer.y(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)

        // Read after sizing for the same subscription effect, so toggling remeasureState forces
        // another measure pass.
        @Suppress("UNUSED_EXPRESSION")
        remeasureState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutMeasureBlock(measurer, measurables),
        )
    }
}
