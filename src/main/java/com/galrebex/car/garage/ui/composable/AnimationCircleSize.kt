/*
 * Lists the two sizes an animated circle can take.
 */
package com.galrebex.car.garage.ui.composable

internal enum class AnimationCircleSize {
    SMALL,
    LARGE
}
