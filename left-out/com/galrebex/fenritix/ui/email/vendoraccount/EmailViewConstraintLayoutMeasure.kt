/*
 * Placement step of the layout: when invoked it passes the placement scope and the captured
 * measurables to measurer.performLayout.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class EmailViewConstraintLayoutMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(measureScope: Placeable.PlacementScope) {
        measurer.performLayout(measureScope, measurables)
    }
}
