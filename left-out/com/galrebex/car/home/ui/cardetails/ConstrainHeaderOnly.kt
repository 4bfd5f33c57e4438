/*
 * Minimal header constraints: links just two anchors, one to j().e() and one to
 * headerLayoutRef.b(), applying no sizing.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainHeaderOnly(
	private val headerLayoutRef: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			k().linkTo(j().e())

			m().linkTo(headerLayoutRef.b())
		}
	}
}
