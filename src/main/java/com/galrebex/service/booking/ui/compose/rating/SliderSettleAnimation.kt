package com.galrebex.service.booking.ui.compose.rating

/**
 * Smooth settle of slider value after a drag ends.
 *
 * @property current Current float value of the slider.
 * @property target Target float value of the slider.
 * @property velocity Current velocity at the time of the gesture end.
 * @property onValueChangeFinished Callback invoked when the settle is finished.
 */
internal class SliderSettleAnimation(
    private val current: Float,
    private val target: Float,
    private val velocity: Float,
    private val onValueChangeFinished: () -> Unit
) {
    suspend operator fun invoke() {
        animateToTarget(
            draggableState = null,
            current = current,
            target = target,
            velocity = velocity,
        )
        // Runs only once animateToTarget has returned. If that call throws, including on
        // cancellation, this callback is skipped.
        onValueChangeFinished()
    }
}
