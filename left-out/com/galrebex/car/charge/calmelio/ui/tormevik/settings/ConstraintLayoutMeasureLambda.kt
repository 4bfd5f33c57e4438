/*
 * Wraps the placement step as a function: given the layout's placement scope, it passes that scope
 * and the captured measurables to the measurer's x method.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasureLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(`$this$layout`: Placeable.PlacementScope) {
        measurer.x(`$this$layout`, measurables)
    }
}
