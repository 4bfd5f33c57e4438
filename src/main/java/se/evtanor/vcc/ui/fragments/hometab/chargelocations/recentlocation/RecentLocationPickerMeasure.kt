package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.Measurer

/**
 * Each call passes p1 together with the measurables captured at construction to measurer.x.
 */
class RecentLocationPickerMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : Function1<b0_2.a_2, Unit> {
    override fun invoke(p1: b0_2.a_2) {
        measurer.x(p1, measurables)
    }
}
