/*
 * Placement block given to layout() by ConstraintMeasurePolicy, which positions children through
 * the measurer's performLayout using the measurables from the measure pass.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlaceChildrenLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
