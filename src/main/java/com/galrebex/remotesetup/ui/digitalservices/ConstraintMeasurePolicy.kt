/*
 * Measures the children of the constraint layout. It reads contentTracker so that recomposing the
 * content reruns this measurement. The measurer computes the size from the inline constraint set
 * and optimization level. It then reads remeasureRequesterState, which RemeasureToggle flips, and
 * reports the computed size with a PlaceChildrenLambda that positions children through the same
 * measurer.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        contentTracker.value

        with(measurer) {
            val result =
                performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    optimizationLevel,
                )
            // This read subscribes the measurement to remeasure requests, so each flip by
            // RemeasureToggle reruns measure.
            remeasureRequesterState.value
            // The reported size is the width and height from performMeasure. Placement runs later,
            // in the lambda.
            return layout(result.width, result.height, placementBlock = PlaceChildrenLambda(measurer, measurables, placeableMap))
        }
    }
}
