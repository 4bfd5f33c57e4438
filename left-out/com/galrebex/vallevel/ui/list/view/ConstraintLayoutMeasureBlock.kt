/*
 * Placement step for a ConstraintLayout measure pass: when the layout places its children, the
 * placement scope and the measurables are handed to measurer.performLayout.
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override operator fun invoke(layout: Placeable.PlacementScope) {
        this.measurer.performLayout(layout, this.measurables)
    }
}
