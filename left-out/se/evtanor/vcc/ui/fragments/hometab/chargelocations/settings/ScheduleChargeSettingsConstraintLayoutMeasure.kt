/*
 * Places the ConstraintLayout's children: when invoked with a placement scope, it has the measurer
 * lay out the given measurables through performLayout.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ScheduleChargeSettingsConstraintLayoutMeasure(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
