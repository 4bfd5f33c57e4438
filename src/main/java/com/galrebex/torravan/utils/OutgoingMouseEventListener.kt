/*
 * Watches this element's pointer events in the final pass and mirrors them into a shared
 * interaction source. A press starts a Press interaction, a release ends it, and leaving the
 * element cancels it. The loop keeps one open press and one left-button flag, so each release or
 * exit acts on the latest press.
 */
package com.galrebex.torravan.utils

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Passes the pointer presses on this element on to [interactionSource] as press interactions,
 * without consuming them, so a sibling can show the pressed state. A left mouse button click that
 * no other handler has consumed calls [onLeft].
 */
fun Modifier.outgoingMouseEventListener(
    interactionSource: MutableInteractionSource,
    onLeft: () -> Unit,
): Modifier = pointerInput(interactionSource) {
    awaitPointerEventScope {
        var press: PressInteraction.Press? = null
        var leftMouseDown = false
        while (true) {
            // The final pass comes after the other handlers' main pass, so the isConsumed check on
            // release can see whether a clickable already took the click.
            val event = awaitPointerEvent(PointerEventPass.Final)
            val change = event.changes.firstOrNull() ?: continue
            when (event.type) {
                PointerEventType.Press -> {
                    press?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
                    press = PressInteraction.Press(change.position).also { interactionSource.tryEmit(it) }
                    leftMouseDown = change.type == PointerType.Mouse && event.buttons.isPrimaryPressed
                }
                PointerEventType.Release -> {
                    press?.let { interactionSource.tryEmit(PressInteraction.Release(it)) }
                    press = null
                    // Positions are local pixels, so with a width of 100 a release at x = 120
                    // counts as outside and skips onLeft.
                    val inside = change.position.x in 0f..size.width.toFloat() &&
                        change.position.y in 0f..size.height.toFloat()
                    if (leftMouseDown && inside && !change.isConsumed) onLeft()
                    leftMouseDown = false
                }
                PointerEventType.Exit -> {
                    press?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
                    press = null
                    leftMouseDown = false
                }
            }
        }
    }
}
