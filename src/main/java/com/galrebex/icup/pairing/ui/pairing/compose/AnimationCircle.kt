package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.ui.unit.Dp

/**
 * This class represents the radius of four animation circles.
 * Radii of the four rings, innermost first in the values circleView supplies.
 */
data class AnimationCircle(
    val circle1Radius: Dp,
    val circle2Radius: Dp,
    val circle3Radius: Dp,
    val circle4Radius: Dp,
)
