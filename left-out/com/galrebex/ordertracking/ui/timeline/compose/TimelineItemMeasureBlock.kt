/*
 * Returns a placement lambda in which the measurer runs performLayout on the given measurables.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal fun TimelineItemMeasureBlock(
    measurer: Measurer,
    measurables: List<Measurable>,
): Placeable.PlacementScope.() -> Unit = {
    with(measurer) { performLayout(measurables) }
}
