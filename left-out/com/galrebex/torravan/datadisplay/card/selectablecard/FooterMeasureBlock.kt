/*
 * Placement step as a function object: each call passes the given placement scope, with the
 * measurables fixed at construction, to the measurer's performLayout.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class FooterMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
