/*
 * Holds four circle radii, in Dp, for one animation frame.
 */
package app.animation

import androidx.compose.ui.unit.Dp

data class AnimationCircle(
    val circle1Radius: Dp,
    val circle2Radius: Dp,
    val circle3Radius: Dp,
    val circle4Radius: Dp,
)
