/*
 * Stateless object that links three anchors of an element, each to a member of j().
 */
package com.galrebex.car.home.ui.cardetails

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainSidebarGuideline : ConstrainScope.() -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			g().linkTo(j().b())

			k().linkTo(j().e())
			h().linkTo(j().c())
		}
	}
}
