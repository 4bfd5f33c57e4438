/*
 * Placement lambda for the timeline item's ConstraintLayout: it holds the measurer and the
 * measured children and, when placement runs, passes them with the placement scope to measurer.x.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

import kotlin.jvm.functions.Function1

/**
 * Placement block: lets the measurer lay out the measured children.
 */
internal class TimelineItemConstraintMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        this.measurer.x(layoutScope, this.measurables);
    }
}
