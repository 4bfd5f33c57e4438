/*
 * Replaces a wrapped composable with a status view while a remote operation runs or after it
 * succeeds. The caller drives it through the state value. None shows the content and records its
 * size. InTransition shows a spinner with text. Success shows a check mark with text for a set
 * time, then shows the content again. The status view reuses the recorded size so it fills the
 * content's space, and it sizes itself if the content was never measured.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.material.icons.filled.Check
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize

import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTag


import kotlinx.coroutines.delay

import app.ui.loading.LoadingIndicator as Spinner
import app.ui.text2.VolvoText as StyledText
import theme.AppTheme

@Composable
public fun VolvoRemoteFunctionFeedback(
    modifier: Modifier = Modifier,
    text: String,
    state: RemoteFunctionFeedbackState,
    feedbackDuration: Long = 2000,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        val density = LocalDensity.current
        // Last measured size of the content, so the feedback view can take its place without a jump
        val size = remember { mutableStateOf(DpSize.Zero) }

        when (state) {
            RemoteFunctionFeedbackState.None -> {
                Box(
                    modifier = Modifier.onSizeChanged {
                        // onSizeChanged reports pixels, and the density converts them to a DpSize
                        // that Modifier.size can take; for example, 300x120 px at density 3
                        // becomes 100x40 dp.
                        size.value = with(density) { it.toSize().toDpSize() }
                    },
                ) {
                    content()
                }
            }

            RemoteFunctionFeedbackState.Success -> {
                // This value lives only while the Success branch stays composed, so leaving
                // Success and coming back starts it at true again and the check mark reappears.
                var showSuccess by remember { mutableStateOf(true) }
                // The constant key starts the timer once each time Success is entered and does not
                // restart it on recomposition, so the wait keeps the duration it started with.
                LaunchedEffect(key1 = true) {
                    delay(feedbackDuration)
                    showSuccess = false
                }
                if (showSuccess) {
                    FeedbackView(
                        if (size.value != DpSize.Zero) {
                            Modifier.size(size.value)
                        } else {
                            Modifier
                        },
                        text = text,
                        showProgress = false,
                    )
                } else {
                    // This branch has no onSizeChanged, so the content shown here does not update
                    // the recorded size.
                    content()
                }
            }

            RemoteFunctionFeedbackState.InTransition -> FeedbackView(
                if (size.value != DpSize.Zero) {
                    Modifier.size(size.value)
                } else {
                    Modifier
                },
                text = text,
                showProgress = true,
            )
        }
    }
}

@Composable
private fun FeedbackView(
    modifier: Modifier,
    text: String,
    showProgress: Boolean,
) {
    // One shared end padding keeps either the spinner or the check icon spaced from the text.
    val endPadding = Modifier.padding(end = AppTheme.dimensions.spacing)
    Row(
        modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner fades in and out through AnimatedVisibility, while the check icon below
        // appears and disappears without animation.
        AnimatedVisibility(visible = showProgress) {
            Spinner(
                modifier = Modifier.then(endPadding)
                    .align(Alignment.CenterVertically)
                    .withTestTag("progress_test_tag"),
                size = SpinnerSize.Small,
            )
        }
        if (!showProgress) {
            Icon(
                modifier = Modifier.then(endPadding).withTestTag("tick_test_tag"),
                imageVector = Icons.Default.Check,
                contentDescription = "Completed",
                tint = AppTheme.colors.icon.primary,
            )
        }
        StyledText(
            modifier = Modifier.withTestTag("text_test_tag"),
            text = text,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
