/*
 * Constraint block for a sidebar whose leading link depends on state, with anchors tied to the
 * header and bottom container references and s and t both set from Dimension.a.a().
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainSidebarLayout(
	private val sidebarGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
	private val headerLayoutRef: ConstrainedLayoutReference,
	private val bottomContainerRef: ConstrainedLayoutReference,
	private val isOffline: State<Boolean>
) : ConstrainScope.() -> Unit {
	/**
	 * isOffline is read through isClimateTooltipActive on each invocation, so the chosen link
	 * follows the State's current value.
	 */
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			k().linkTo(
				if (isClimateTooltipActive(isOffline)) j().e() else sidebarGuideline
			)
			h().linkTo(j().c())
			m().linkTo(headerLayoutRef.b())
			g().linkTo(bottomContainerRef.f())
			t(Dimension.a.a())
			s(Dimension.a.a())
		}
	}
}
