/*
 * Provides Modifier extensions for test tags, accessibility semantics, conditional chaining and
 * clicks that show no ripple. The IfNotNull tag variants return the receiver unchanged on null, so
 * callers can chain them unconditionally. Two press-scaling helpers animate toward pressedScale
 * while pressed and back to releasedScale afterwards. animatedPressState watches raw pointer
 * events itself, while scaledOnClick reads the pressed state that clickable reports through its
 * interaction source.
 */
package com.galrebex.torravan.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * mergeDescendants is false, so the node stays separate and the tag identifies only this element,
 * not a merged group.
 */
fun Modifier.withTestTag(id: String): Modifier = this.semantics(mergeDescendants = false) {
    testTag = id
}

fun Modifier.testTagIfNotNull(id: String?): Modifier =
    id?.let { this.withTestTag(id) } ?: this

fun Modifier.withContentDescription(description: String): Modifier =
    this.semantics { contentDescription = description }

@Composable
fun Modifier.animatedPressState(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    releasedScale: Float = 1f,
    pressedScale: Float = .95f,
    onClick: () -> Unit = {},
): Modifier = composed {
    var isPressed by remember { mutableStateOf(false) }
    val scale = animateFloatAsState(
        targetValue = if (isPressed) pressedScale else releasedScale,
        label = "animation",
    )

    // Reading scale.value inside the layer block defers the read to the layer, so animation frames
    // update the layer rather than recomposing.
    this
        .graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        )
        .pointerInput(isPressed) {
            // Keeps the pressed state in sync with the pointers currently down on this element
            awaitPointerEventScope {
                // The loop ends only when this coroutine is cancelled; because pointerInput is
                // keyed on isPressed, every press change restarts it.
                while (true) {
                    val event = awaitPointerEvent()
                    // Example: a finger goes down, a change reports pressed and the target becomes
                    // 0.95; once no change reports pressed, the scale animates back to 1.
                    isPressed = event.changes.any { it.pressed }
                }
            }
        }
}

fun Modifier.applySemantics(
    mergeDescendants: Boolean = false,
    clearSemantics: Boolean = false,
    role: Role? = null,
    customActions: List<CustomAccessibilityAction>? = null,
    additionalSemantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
): Modifier {
    // In the clearing branch, descendant semantics are dropped and mergeDescendants is ignored; in
    // both branches additionalSemantics runs last, so it can override role or customActions.
    return if (clearSemantics) {
        this.clearAndSetSemantics {
            role?.let { this.role = it }
            customActions?.let { this.customActions = it }
            additionalSemantics?.invoke(this)
        }
    } else {
        this.semantics(mergeDescendants) {
            role?.let { this.role = it }
            customActions?.let { this.customActions = it }
            additionalSemantics?.invoke(this)
        }
    }
}

/**
 * Is used to conditionally chain new content on the modifier chain. Usually this will be some content
 * that is to be included or not based on a certain condition.
 * Example:
 * ```
 * Modifier
 * .fillMaxSize()
 * .conditional(shouldContentBeClickable) {
 *    Modifier.clickable { onContentClicked() }
 * }
 * ```
 */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) {
        // The lambda receives a fresh Modifier, not this, and its result is appended with then;
        // when condition is false the chain comes back unchanged.
        this.then(modifier(Modifier))
    } else {
        this
    }

fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    // The source is remembered inside composed, so each element gets its own, and indication null
    // removes the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}

@Composable
fun Modifier.scaledOnClick(
    pressedScale: Float = .95f,
    releasedScale: Float = 1f,
    onClick: () -> Unit
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    // Unlike animatedPressState, this helper reads scale during composition, so each animation
    // frame recomposes the caller.
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isPressed) pressedScale else releasedScale,
        label = "scaleAnimation"
    )

    return this
        .scale(scale)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
}

/**
 * The opt-in is needed because testTagsAsResourceId is experimental; it exposes the test tag to UI
 * Automator as a resource id.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTagAsResourceId(id: String): Modifier =
    this.testTag(id).semantics {
        testTagsAsResourceId = true
    }

fun Modifier.testTagAsResourceIfNotNull(id: String?): Modifier =
    id?.let { this.withTestTagAsResourceId(id) } ?: this
