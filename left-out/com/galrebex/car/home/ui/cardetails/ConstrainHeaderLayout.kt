/*
 * Constraint block that applies s(Dimension.a.a()) and links anchors to j() and, for one anchor,
 * to the header reference passed in.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainHeaderLayout(
	private val headerLayoutRef: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			s(Dimension.a.a())

			k().linkTo(j().e())
			h().linkTo(j().c())

			// The only link that depends on the caller, so headerLayoutRef must come from the same
			// layout.
			m().linkTo(headerLayoutRef.b())
			g().linkTo(j().b())
		}
	}
}
