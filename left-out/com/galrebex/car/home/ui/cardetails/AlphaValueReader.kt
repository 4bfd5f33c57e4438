/*
 * Turns an alpha State into a Float-returning lambda whose every invocation reads it through
 * getAlphaValue.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.runtime.State

private class AlphaValueReader(
	private val alphaAnimation: State<Float>
) : () -> Float {
	override fun invoke(): Float = getAlphaValue(alphaAnimation)
}
