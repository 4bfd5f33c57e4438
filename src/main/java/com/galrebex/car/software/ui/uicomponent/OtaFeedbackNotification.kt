/*
 * Keeps a local visibility flag that starts true and lets a keyed coroutine flip it after a wait
 * based on message length. That flag drives an animated enter and exit of the status toast. The
 * caller's onDismiss runs just before the flag turns false, so it fires before the exit animation
 * starts.
 */
package com.galrebex.car.software.ui.uicomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Shows a status toast that slides in and dismisses itself after a delay
 * that grows with the length of the message.
 */
@Composable
internal fun OtaFeedbackNotification(
    modifier: Modifier = Modifier,
    message: String,
    statusToastState: StatusToastState,
    onDismiss: () -> Unit = {},
) {
    var visible by remember { mutableStateOf(true) }

    // 100 ms per character plus 1 second
    val duration = (message.length * 100).milliseconds + 1000.milliseconds

    // Keyed on visible, the effect restarts whenever the flag changes. Once the flag is false the
    // body does nothing, so nothing here turns it back on or calls onDismiss again. For a
    // 20-character message the wait is 20 × 100 ms + 1 s = 3 s.
    LaunchedEffect(visible) {
        if (visible) {
            delay(duration)
            onDismiss()
            visible = false
        }
    }

    // Both offsets use the toast's full height, so it rises in from below its own position and
    // drops back down on exit. The exit uses a softer, slightly bouncy spring.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            initialAlpha = 0f
        ) + slideInVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessLow,
                dampingRatio = Spring.DampingRatioNoBouncy,
            ),
            initialOffsetY = { it },
        ),
        exit = fadeOut(
            targetAlpha = 0f
        ) + slideOutVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessVeryLow,
                dampingRatio = Spring.DampingRatioLowBouncy,
            ),
            targetOffsetY = { it },
        )
    ) {
        VolvoStatusToast(
            message = message,
            statusToastState = statusToastState,
        )
    }
}
