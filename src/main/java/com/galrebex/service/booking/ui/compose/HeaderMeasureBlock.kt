package com.galrebex.service.booking.ui.compose

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.Measurer

/**
 * Passes the placement scope and the measurables, unchanged, to the measurer.
 */
class HeaderMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<*>
) : Function1<b0_2.a_2, Unit> {
    override fun invoke(placementScope: b0_2.a_2) {
        measurer.x(placementScope, measurables)
    }
}
