/*
 * Adds Compose modifier helpers: clicks that show no indication, a switch that either applies
 * given modifiers or shrinks the element to a 1dp size, and a transform gesture detector for
 * several pointers. For each gesture the detector makes a new state and reads pointer events until
 * no pointer is pressed. Each accepted event goes first to pastTouchSlop, which adds up zoom,
 * rotation and pan until their motion passes the touch slop. It then goes to pastStop, which from
 * that point passes each change to onGesture and may consume moved pointers. Because of this
 * order, the event that crosses the slop is reported at once.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

import kotlin.math.PI
import kotlin.math.abs

// Clickable without any visual indication.
internal fun Modifier.subtleClickable(onClick: () -> Unit): Modifier {
    // composed gives each modified element its own remembered interaction source, which is kept
    // across recompositions.
    return composed {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    }
}

/**
 * Applies [visible] to this [Modifier] when it should be visible, otherwise a 1dp size.
 */
internal fun Modifier.visible(isVisible: Boolean, visible: Modifier.() -> Modifier): Modifier {
    return visible(
        condition = { isVisible },
        visible = visible,
    )
}

/**
 * When the condition is false, the given modifiers are dropped and a fixed 1dp size is applied, so
 * the element stays in the layout; the condition is read once per call.
 */
internal fun Modifier.visible(condition: () -> Boolean, visible: Modifier.() -> Modifier): Modifier {
    return then(
        if (condition()) {
            visible()
        } else {
            Modifier.size(SMIDimens.Stroke.dp1)
        },
    )
}

/**
 * Same as [detectTransformGestures] but exposes configuration
 */
internal suspend fun PointerInputScope.detectMultiplePointerTransformGestures(
    panZoomLock: Boolean = false,
    predicate: (PointerEvent) -> Boolean = { true },
    shouldConsume: Boolean = true,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    awaitEachGesture {
        // A new state for each gesture keeps the slop and lock flags from carrying over into the
        // next gesture.
        val state = TransformGestureState(
            touchSlop = viewConfiguration.touchSlop,
            shouldConsume = shouldConsume,
            panZoomLock = panZoomLock,
        )
        // The gesture starts even when a child has already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // If any change was consumed elsewhere, or the predicate rejects the event, the rest
            // of this gesture is ignored.
            val canceled = event.changes.any { it.isConsumed } || predicate(event).not()
            if (!canceled) {
                val transformDiff = TransformDiffState(event)
                pastTouchSlop(state, event, transformDiff)
                pastStop(state, event, transformDiff, onGesture)
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

private fun pastStop(
    state: TransformGestureState,
    event: PointerEvent,
    transformDiff: TransformDiffState,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    if (state.pastTouchSlop) {
        val centroid = event.calculateCentroid(useCurrent = false)
        // Once locked to pan and zoom, rotation is always reported as 0.
        val effectiveRotation = if (state.lockedToPanZoom) 0f else transformDiff.rotationChange
        // Events with no change (zoom 1, rotation 0, zero pan) do not reach onGesture.
        if (effectiveRotation != 0f ||
            transformDiff.zoomChange != 1f ||
            transformDiff.panChange != Offset.Zero
        ) {
            onGesture(
                centroid,
                transformDiff.panChange,
                transformDiff.zoomChange,
                effectiveRotation,
            )
        }
        // Moved pointers are consumed even when onGesture was not called.
        consumeEvent(state, event)
    }
}

private fun pastTouchSlop(
    state: TransformGestureState,
    event: PointerEvent,
    transformDiff: TransformDiffState,
) {
    // Totals grow only until the slop is crossed; after that each event is reported on its own.
    if (state.pastTouchSlop.not()) {
        state.zoom *= transformDiff.zoomChange
        state.rotation += transformDiff.rotationChange
        state.pan += transformDiff.panChange
        motionGreaterThanSlop(event, state)
    }
}

private fun motionGreaterThanSlop(event: PointerEvent, state: TransformGestureState) {
    val centroidSize = event.calculateCentroidSize(useCurrent = false)
    // Example: a total zoom of 1.1 with a centroid size of 100 px gives 10 px of motion.
    val zoomMotion = abs(1 - state.zoom) * centroidSize
    val rotationMotion =
        abs(state.rotation * PI.toFloat() * centroidSize / 180f)
    val panMotion = state.pan.getDistance()
    if (zoomMotion > state.touchSlop ||
        rotationMotion > state.touchSlop ||
        panMotion > state.touchSlop
    ) {
        state.pastTouchSlop = true
        // The lock is set only once, when the slop is crossed, and only if panZoomLock is on and
        // rotation stayed under the slop.
        state.lockedToPanZoom = state.panZoomLock && rotationMotion < state.touchSlop
    }
}

private fun consumeEvent(state: TransformGestureState, event: PointerEvent) {
    if (state.shouldConsume) {
        // Only changes whose position moved are consumed.
        event.changes.forEach { if (it.positionChanged()) it.consume() }
    }
}
