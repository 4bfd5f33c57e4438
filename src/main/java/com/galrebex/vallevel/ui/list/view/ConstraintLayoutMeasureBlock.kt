package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.layout.D_2
import androidx.compose.ui.layout.a0_2
import androidx.constraintlayout.compose.G_2

/**
 * Placement step: hands the layout scope, the measurables and the placeables filled while
 * measuring to measurer.q.
 */
class ConstraintLayoutMeasureBlock(
    private val measurer: G_2,
    private val measurables: List<D_2>,
    private val placeableMap: Map<D_2, a0_2>,
) : Function1<a0_2.a_2, Unit> {

    override operator fun invoke(layout: a0_2.a_2) {
        this.measurer.q(layout, this.measurables, this.placeableMap)
    }
}
