package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.Measurer

internal class EmailViewConstraintLayoutMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : (b0_2.a_2) -> Unit {
    /**
     * Passes measureScope and the captured measurables straight to measurer.x.
     */
    override fun invoke(measureScope: b0_2.a_2) {
        measurer.x(measureScope, measurables)
    }
}
