/*
 * Constraint block for a bottom container that links anchors to j(), to the header reference and
 * to the container's own reference, both references supplied by the caller.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.galrebex.volvoappui.theme.VolvoTheme

private class ConstrainBottomContainer(
	private val headerLayoutRef: ConstrainedLayoutReference,
	private val bottomContainerRef: ConstrainedLayoutReference,

) : ConstrainScope.() -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			// Only this link carries a margin, taken from VolvoTheme spacing, so theme spacing
			// changes shift the container.
			k().linkTo(
				j().e(),
				margin = VolvoTheme.spacing.contentMargin
			)
			m().linkTo(headerLayoutRef.b())
			g().linkTo(bottomContainerRef.b())
		}
	}
}
