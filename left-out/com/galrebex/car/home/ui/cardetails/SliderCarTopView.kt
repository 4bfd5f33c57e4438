/*
 * Shows a car's top view for one vehicle and passes taps and horizontal drags to the caller, but
 * only while the car-position transition is not running. The transition, the offset and the
 * offline flag arrive as lambdas that are read during composition, so a change to any of them
 * redraws the view. The offset moves the view sideways, and offline mode dims it.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.galrebex.composablecomponents.cartopview.CarTopViewComponent
import kotlin.math.roundToInt

@Composable
fun SliderCarTopView(
    vin: String,
    transition: () -> Transition<CarPosition>,
    offsetAnimation: () -> Float,
    isOffline: () -> Boolean,
    onCarClick: () -> Unit,
    onCarSwipe: (dragAmount: Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Offline mode dims the whole view to 40% opacity.
    val alpha = if (isOffline()) 0.4f else 1.0f
    // This value is read again on every recomposition, and both gesture handlers use it as their
    // key so they always see the current state.
    val isTransitionRunning = transition.invoke().isRunning
    // Because the lambda is keyed on the flag, it is rebuilt whenever the transition starts or
    // stops; without the key it would keep an old captured value.
    val onClick = remember(isTransitionRunning, onCarClick) {
        {
            if (!isTransitionRunning) onCarClick()
        }
    }
    // This is the sideways shift in pixels, rounded to whole pixels when applied, so 12.6 becomes
    // 13.
    val dragAmount = offsetAnimation()
    // The pointerInput key restarts drag detection whenever the running flag changes.
    CarTopViewComponent(
        vin,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .pointerInput(isTransitionRunning) {
                // Forward horizontal drags so the caller can move the car position.
                detectHorizontalDragGestures { _, dragAmount ->
                    // Ignore swipes while the transition is running.
                    if (!isTransitionRunning) {
                        // This dragAmount is the change reported by the drag detector for one
                        // event, not the outer animated offset of the same name that it hides.
                        onCarSwipe(dragAmount)
                    }
                }
            }
            .offset { IntOffset(dragAmount.roundToInt(), 0) }
            .alpha(alpha)
            .fillMaxHeight()
            .fillMaxWidth(),
    )
}
