package com.galrebex.icup.pairing.ui.pairing.compose

/**
 * 1. Drawable resource.
 * 2. Animation circles.
 */
data class AnimationView(
    val drawableResourceId: Int?,
    val animationCircle: AnimationCircle,
)
