/*
 * Placement lambda that passes its placement scope, together with the measurables captured at
 * construction, to the measurer's x member.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SetupLocationComposeViewMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {

        measurer.x(placementScope, measurables)
    }

}
