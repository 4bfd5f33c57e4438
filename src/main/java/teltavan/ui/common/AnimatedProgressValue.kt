/*
 * Reports the animatable's current value as the progress, so readers see it move from its start
 * value (0 by default) toward targetProgress once animateToTarget runs.
 */
package teltavan.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * This class is responsible for progress bar animation
 */
class AnimatedProgressValue(
    private val targetProgress: Float,
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)
) : ProgressValue {

    override val progress: Float
        get() = animatable.value

    suspend fun animateToTarget() {
        // Waits 200 ms, then tweens for 1000 ms, and suspends until the run ends.
        animatable.animateTo(
            targetProgress,
            tween(
                durationMillis = 1000,
                delayMillis = 200
            )
        )
    }
}
