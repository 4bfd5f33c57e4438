/*
 * Wraps a placement step as a function value: when invoked with a placement scope, it hands that
 * scope and the captured measurables to the measurer's x.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

class ScheduleChargeGuidanceMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.x(scope, measurables)
    }
}
