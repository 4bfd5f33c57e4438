/*
 * Wraps a Measurer and a list of Measurables as a placement lambda; invoking it with a
 * PlacementScope forwards the scope and the list to measurer.x.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ExtendedRegistrationFormMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.x(scope, measurables)
    }
}
