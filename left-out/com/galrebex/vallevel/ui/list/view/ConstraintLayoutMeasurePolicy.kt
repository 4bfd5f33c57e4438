package com.galrebex.vallevel.ui.list.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    val startState: MutableState<Any?>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val key: Int,
    val endState: MutableState<Any?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is made on each measure call and goes to ConstraintLayoutMeasureBlock; the
        // measurer keeps this pass's placeables itself.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded; only the read, before measuring, remains.
        startState.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                key,
            )
        // Read after measuring; the value is discarded.
        endState.value
        // layoutSize is split into the width and height passed to layout.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutMeasureBlock(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap,
            ),
        )
    }
}
