/*
 * Supplies the alpha animation spec for a CarPosition transition, a 1000 ms tween with the default
 * easing.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object CarDetailsAlphaSpec : @Composable (Transition.Segment<CarPosition>.() -> FiniteAnimationSpec<Float>) {
	@Composable
	override fun invoke(`animateFloat`: Transition.Segment<CarPosition>): FiniteAnimationSpec<Float> {
		return tween(durationMillis = 1000)
	}
}
