package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.Measurer

/**
 * Placement step that passes the placement scope and all measurables to measurer.x.
 */
internal class FooterMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<b0_2.a_2, Unit> {
    override fun invoke(placementScope: b0_2.a_2) {
        measurer.x(placementScope, measurables)
    }
}
