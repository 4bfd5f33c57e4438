/*
 * Placement block passed to layout(): when run with a placement scope, it hands that scope and its
 * stored measurables to the measurer's x.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasureBlock(private val measurer: Measurer, private val measurables: List<Measurable>) :
    (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.x(scope, measurables)
    }
}
