/*
 * Shows a car view that slides sideways between a centered offset of 0 and an exit offset of half
 * the view's width, moved by drag, fling, tap or going offline. One Animatable holds the offset.
 * The layout callback writes the maximum offset into shared float state, and that value sets the
 * animatable's bounds and the fling threshold. The composable body reads the offset to report
 * slide progress through onSlide. Each finished animation reports the resulting CarPosition
 * through onCarClicked.
 */
package com.galrebex.car.home.ui.sydevex.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SliderCarTopViewLayout(
    modifier: Modifier = Modifier,
    isOffline: () -> Boolean,
    isWaitingForLinking: () -> Boolean,
    carPosition: () -> CarPosition,
    onCarClicked: (CarPosition) -> Unit,
    onSlide: (Float) -> Unit,
    carTopViewComponent: @Composable () -> Unit,
) {
    // Starts at 0 and stays there until the first layout pass writes half the measured width, so
    // anything that reads it before layout sees 0.
    val maxXPositionPx = rememberSaveable { createMaxXPositionPxState() }
    val translationX =
        remember {
            // The starting offset is chosen only once, from carPosition at first composition. If
            // the maximum is still 0 at that moment, Exit also starts at 0.
            when (carPosition()) {
                CarPosition.Center -> Animatable(0f)
                CarPosition.Exit -> Animatable(getMaxXPositionPx(maxXPositionPx))
            }
        }
    with(translationX) {
        // Fraction is the share of the track still left. With max 400 and offset 100 it is 0.75,
        // so onSlide gets 0.25. A max of 0 gives fraction 1 and progress 0, which avoids dividing
        // by zero.
        val fraction = if (getMaxXPositionPx(maxXPositionPx) == 0f) 1f else (getMaxXPositionPx(maxXPositionPx) - asState().value) / getMaxXPositionPx(maxXPositionPx)
        onSlide(1f - fraction)
        // Bounds are refreshed on every composition so that snaps and decays are clamped to the
        // current track once its width is known.
        updateBounds(0f, getMaxXPositionPx(maxXPositionPx))
    }

    // The view is dimmed only when offline and not waiting for linking.
    val carAlpha = if (isOffline() && !isWaitingForLinking()) 0.4f else 1f

    val coroutineScope = rememberCoroutineScope()
    // Each drag delta launches its own snap, which adds the delta to the offset the animatable
    // holds at that moment.
    val onDragDelta =
        rememberDraggableState { dragAmount ->
            coroutineScope.dragSliderBy(translationX, dragAmount)
        }

    val decay = rememberSplineBasedDecay<Float>()
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the offline flag, so this runs only when the flag changes. Going offline animates
    // the car back to center over 1000 ms and then reports Center, while drag and click are
    // disabled.
    LaunchedEffect(isOffline()) {
        if (isOffline()) {
            coroutineScope.launch {
                translationX.animateTo(0f, tween(1000))
                onCarClicked(CarPosition.Center)
            }
        }
    }

    Box(
        modifier =
            modifier
                .alpha(carAlpha)
                .applySemantics {
                    applyCarImageSemantics()
                }
                .fillMaxSize()
                .withTestTag("home_car_top_view")
                .graphicsLayer {
                    applyCarTranslationGraphicsLayer(translationX)
                }
                .onGloballyPositioned { coordinates ->
                    updateMaxXPositionOnLayout(maxXPositionPx, coordinates)
                }
                .draggable(
                    state = onDragDelta,
                    orientation = Orientation.Horizontal,
                    enabled = !isOffline(),
                    onDragStopped = { velocity ->
                        val decayX = decay.calculateTargetValue(translationX.value, velocity)
                        coroutineScope.launch {
                            // The target is picked from where the fling would coast to, not from
                            // the release point. With max 400, a release at 150 that projects to
                            // 250 passes the 200 midpoint and targets 400.
                            val targetX =
                                if (decayX > (getMaxXPositionPx(maxXPositionPx) * 0.5)) {
                                    getMaxXPositionPx(maxXPositionPx)
                                } else {
                                    0f
                                }
                            // avoid spring animation when speed is high and direction is the same
                            if (decayX > targetX && targetX == getMaxXPositionPx(maxXPositionPx) ||
                                decayX < targetX && targetX == 0f
                            ) {
                                // The decay keeps moving toward the edge it was heading for and
                                // stops at the bound set above, so there is no spring-back at the
                                // end.
                                translationX.animateDecay(velocity, decay)
                            } else {
                                translationX.animateTo(targetX, initialVelocity = velocity)
                            }
                            // The position is reported only after the animation returns. A
                            // cancelled animation throws and skips this report.
                            if (targetX == 0f) {
                                onCarClicked(CarPosition.Center)
                            } else {
                                onCarClicked(CarPosition.Exit)
                            }
                        }
                    },
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !isOffline(),
                    onClick = {
                        handleCarClick(
                            coroutineScope,
                            carPosition,
                            translationX,
                            onCarClicked,
                            maxXPositionPx,
                        )
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The offset is applied in the graphics layer, so the content is moved at draw time and
        // not re-measured.
        carTopViewComponent()
    }
}

private fun createMaxXPositionPxState(): MutableFloatState {
    return mutableFloatStateOf(0f)
}

private fun getMaxXPositionPx(maxXPositionPx: MutableFloatState): Float {
    return maxXPositionPx.floatValue
}

private fun setMaxXPositionPx(maxXPositionPx: MutableFloatState, value: Float) {
    maxXPositionPx.floatValue = value
}

/**
 * The exit offset is half the width in pixels, so a width of 1080 gives 540.
 */
private fun updateMaxXPositionOnLayout(maxXPositionPx: MutableFloatState, coordinates: LayoutCoordinates) {
    setMaxXPositionPx(maxXPositionPx, coordinates.size.width / 2f)
}

private fun SemanticsPropertyReceiver.applyCarImageSemantics() {
    role = Role.Image
    contentDescription = "Car image"
}

private fun GraphicsLayerScope.applyCarTranslationGraphicsLayer(translationX: Animatable<Float, AnimationVector1D>) {
    this.translationX = translationX.value
}

/**
 * The tap toggles according to the caller's carPosition rather than the current offset, animates
 * over 1000 ms, and reports the opposite position once it arrives. A drag or another tap during
 * the animation cancels it, so no report is made.
 */
private fun handleCarClick(
    coroutineScope: CoroutineScope,
    carPosition: () -> CarPosition,
    translationX: Animatable<Float, AnimationVector1D>,
    onCarClicked: (CarPosition) -> Unit,
    maxXPositionPx: MutableFloatState,
) {
    coroutineScope.launch {
        when (carPosition()) {
            CarPosition.Center -> {
                // Handle click when car is at center position
                translationX.animateTo(getMaxXPositionPx(maxXPositionPx), tween(1000))
                onCarClicked(CarPosition.Exit)
            }
            CarPosition.Exit -> {
                // Handle click when car is at exit position
                translationX.animateTo(0f, tween(1000))
                onCarClicked(CarPosition.Center)
            }
        }
    }
}

/**
 * snapTo cancels any running animation and clamps the new value to the current bounds, so dragging
 * past either end holds at the edge.
 */
private fun CoroutineScope.dragSliderBy(translationX: Animatable<Float, AnimationVector1D>, delta: Float) {
    launch {
        translationX.snapTo(translationX.value + delta)
    }
}
