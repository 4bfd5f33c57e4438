package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.DraggableState

private val SliderToTickAnimation = TweenSpec<Float>(durationMillis = 100)

/**
 * Animates the slider from current to target by dragging the state along; without a state
 * there is nothing to drag and it returns at once.
 */
internal suspend fun animateToTarget(
    draggableState: DraggableState?,
    current: Float,
    target: Float,
    velocity: Float,
) {
    draggableState?.drag {
        var latestValue = current
        Animatable(initialValue = current).animateTo(target, SliderToTickAnimation, velocity) {
            dragBy(this.value - latestValue)
            latestValue = this.value
        }
    }
}
