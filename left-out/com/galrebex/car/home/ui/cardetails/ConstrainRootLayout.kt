/*
 * Stateless constraint block attaching three anchors of an element to members of j().
 */
package com.galrebex.car.home.ui.cardetails

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainRootLayout : ConstrainScope.() -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			// Calls j() once and reuses the result for all three links.
			val rootGuideline = j()

			k().linkTo(rootGuideline.e())
			h().linkTo(rootGuideline.c())

			m().linkTo(rootGuideline.f())
		}
	}
}
