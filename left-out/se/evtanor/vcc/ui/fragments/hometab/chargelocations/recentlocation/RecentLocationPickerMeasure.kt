/*
 * Places the content by handing the placement scope and the stored measurables to
 * measurer.performLayout.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class RecentLocationPickerMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables)
    }
}
