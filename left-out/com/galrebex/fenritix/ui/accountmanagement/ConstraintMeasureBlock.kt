/*
 * Acts as a placement block: when invoked with a placement scope, it passes that scope and the
 * measurables captured at construction to the measurer's x call.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(result: Placeable.PlacementScope) {
        measurer.x(result, measurables)
    }
}
