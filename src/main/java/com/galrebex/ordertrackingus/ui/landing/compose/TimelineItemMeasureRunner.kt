package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.ui.layout.a0_2
import androidx.constraintlayout.compose.G_2

/** Places the Timeline item's measured children in the placement scope. */
class TimelineItemMeasureRunner(
    private val measurer: G_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Function1<a0_2.a_2, Unit> {
    /**
     * Placement is handed to the measurer with the same measurables and placeable map given at
     * construction. Nothing is placed here directly.
     */
    override fun invoke(scope: a0_2.a_2) {
        measurer.q(scope, measurables, placeableMap)
    }
}
