/*
 * Provides the animation spec for an offset driven by a CarPosition transition, a fixed 1000 ms
 * tween.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object CarTopOffsetSpec : @Composable (Transition.Segment<CarPosition>.() -> FiniteAnimationSpec<Float>) {
	@Composable
	override fun invoke(`animateFloat`: Transition.Segment<CarPosition>): FiniteAnimationSpec<Float> {
		return tween(durationMillis = 1000)
	}
}
