/*
 * Adapts an animated alpha State into a Float lambda that defers each read to getAlphaValue.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.runtime.State

private class AlphaValueProvider(
	private val alphaAnimation: State<Float>
) : () -> Float {
	override fun invoke(): Float = getAlphaValue(alphaAnimation)
}
