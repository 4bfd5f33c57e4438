package com.galrebex.icup.pairing.ui.pairing.compose

/**
 * 1. Drawable resource.
 * 2. Animation circles.
 * A null drawableResourceId draws only the rings, with no centre image.
 */
data class AnimationView(
    val drawableResourceId: Int?,
    val animationCircle: AnimationCircle,
)
