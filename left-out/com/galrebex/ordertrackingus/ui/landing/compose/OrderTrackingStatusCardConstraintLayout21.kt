/*
 * Placement block that hands the placement scope, the children and the map filled during
 * measurement to the measurer. It relies on the measure pass that built it having already filled
 * that map.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class OrderTrackingStatusCardConstraintLayout21(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.q(placementScope, measurables, placeableMap)
    }
}
