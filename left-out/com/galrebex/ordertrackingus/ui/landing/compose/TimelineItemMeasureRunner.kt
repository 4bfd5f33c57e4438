/*
 * Runs the placement step for the timeline item's constraint layout: when invoked with a placement
 * scope, it has the measurer lay out and position the stored measurables within that scope.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** Places the Timeline item's measured children in the placement scope. */
class TimelineItemMeasureRunner(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<*, *>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
