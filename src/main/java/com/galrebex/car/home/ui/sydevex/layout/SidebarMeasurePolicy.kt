/*
 * Stacks the filtered sidebar items in a single column and then fits a background to the column's
 * bounds. The first content list holds the items and the second holds the background, of which
 * only the first measurable is used.
 */
package com.galrebex.car.home.ui.sydevex.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

internal object SidebarMeasurePolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val contentMeasurables = measurables[0]
        val backgroundMeasurables = measurables[1]
        val sidebarItems = contentMeasurables.getSidebarItems()
        // When no item survives filtering, the layout is 0x0 and the background is neither
        // measured nor placed.
        if (sidebarItems.isEmpty()) {
            return layout(
                width = 0,
                height = 0,
            ) {}
        }
        val sidebarItemPlaceables = sidebarItems.map { it.measure(constraints) }
        // Items measuring 100x40 and 80x20 give a 100x60 layout: the widest item sets the width
        // and the heights add up.
        val layoutWidth = sidebarItemPlaceables.maxOf { it.width }
        val layoutHeight = sidebarItemPlaceables.sumOf { it.height }
        return layout(
            width = layoutWidth,
            height = layoutHeight,
        ) {
            var yPos = 0
            // Every item sits at the left edge below the previous one, so in that example y is 0
            // and then 40.
            for (measurable in sidebarItemPlaceables) {
                measurable.place(0, yPos)
                yPos += measurable.height
            }
            val background = backgroundMeasurables.first()
            // Capping the max constraints at the column's size keeps the background's fill
            // modifiers from stretching past the items.
            val backgroundPlaceable = background.measure(constraints.copy(maxWidth = layoutWidth, maxHeight = layoutHeight))
            backgroundPlaceable.place(0, 0)
        }
    }
}
