package com.galrebex.icup.pairing.ui.pairing.compose

/**
 * A null drawableResourceId draws only the rings, with no centre image.
 */
class AnimationView(
    val drawableResourceId: Int?,
    val animationCircle: AnimationCircle,
)
