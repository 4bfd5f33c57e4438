/*
 * Measure policy for the ConstraintLayout. Each pass creates a fresh map and passes it to the
 * measurer along with the incoming constraints, layout direction, constraint set, children and
 * optimizationLevel. It returns a result sized from the measurer's returned value. The result's
 * placement block, OrderTrackingStatusCardConstraintLayout21, holds the same measurer, children
 * and map, so placement uses the placeables produced by this pass.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class OrderTrackingStatusCardConstraintLayout2(
    val preMeasureState: MutableState<*>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val postMeasureState: MutableState<*>
) : MeasurePolicy {
    override fun c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        // A new map on each pass keeps placeables from an earlier measurement out of this one.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measure pass to their changes
        preMeasureState.value
        val size = measurer.r(
            constraints,
            scope.layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read after the measurer call, so this pass also depends on postMeasureState and runs
        // again when it changes.
        postMeasureState.value
        return MeasureScope.C1(
            scope,
            K0.r_2.g(size),
            K0.r_2.f(size),
            null,
            OrderTrackingStatusCardConstraintLayout21(measurer, measurables, placeableMap),
            4,
            null
        )
    }
}
