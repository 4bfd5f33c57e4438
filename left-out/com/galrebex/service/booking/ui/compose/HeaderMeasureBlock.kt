/*
 * Placement lambda that passes the placement scope and the stored measurables to the measurer's
 * performLayout.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class HeaderMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<*>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
