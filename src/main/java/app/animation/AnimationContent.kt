/*
 * Pairs an optional drawable resource with circle radii and an alpha that defaults to fully
 * opaque.
 */
package app.animation

import androidx.annotation.DrawableRes

data class AnimationContent(
    @DrawableRes
    val drawableResourceId: Int?,
    val animationCircle: AnimationCircle,
    val alpha: Float = 1F,
)
