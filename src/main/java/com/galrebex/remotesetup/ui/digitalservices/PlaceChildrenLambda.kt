package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.G_2

class PlaceChildrenLambda(
    private val measurer: G_2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.q(placementScope, measurables, placeableMap)
    }
}
