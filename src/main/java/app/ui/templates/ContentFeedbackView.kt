package app.ui.templates

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrebex.communication.messages.ui.MessageIcons
import app.ui.text2.VolvoText as ThemedText
import app.resources2.StringResourceIds
import theme.AppTheme

/**
 * Stateful feedback view for rating content.
 *
 * Displays a prompt with thumbs up and thumbs down buttons for user feedback.
 * Once the user submits feedback, the buttons animate out and a confirmation
 * message animates in, ensuring only one feedback interaction occurs per instance.
 *
 * @param onThumbUp Optional callback invoked when the user selects thumbs up
 * @param onThumbDown Optional callback invoked when the user selects thumbs down
 */
@Composable
fun ContentFeedbackView(
    onThumbUp: () -> Unit = {},
    onThumbDown: () -> Unit = {}
) {
    // Kept with remember, not rememberSaveable, so it resets to false if this view leaves
    // composition or the activity is recreated. The buttons then show again.
    var isSubmitted by remember { mutableStateOf(false) }
// AnimatedContent(targetState = isSubmitted) wraps your content in two transitions:
// the outgoing content (animated out)
// the incoming content (animated in)
// The transition is controlled by togetherWith:
//
// fadeIn(...) → how the new content enters
// fadeOut(...) → how the old content exits
// Important behavior (this is key 👇)
// Both animations run at the same time, but independently with their own durations and easing.

     Column(
        modifier = Modifier.size(80.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        AnimatedContent(
            targetState = isSubmitted,
            transitionSpec = {
                (fadeIn(animationSpec = tween(durationMillis = 1000)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 700))
                )
            },
            label = "content_feedback_animation",
        ) { showSelected ->
            if (showSelected) {
                ThumbSelectedView()
            } else {
                ThumbButtonsView(
                    onThumbUp = {
                        isSubmitted = true
                        onThumbUp()
                    },
                    onThumbDown = {
                        isSubmitted = true
                        onThumbDown()
                    },
                )
            }
        }
    }
}

/**
 * Stateless. It only forwards taps, and both callbacks default to no-ops.
 */
@Composable public fun ThumbButtonsView(
    onThumbUp: () -> Unit = {},
    onThumbDown: () -> Unit = {}, ) {
    Column(modifier = Modifier) {
        ThemedText(
            text = stringResource(StringResourceIds.contactScreen_askFeedback_title),
            style = AppTheme.typography.body.merge(TextStyle(fontWeight = FontWeight.Light)),
        )

        Row {
            IconButton(
                onClick = { onThumbUp() },
                modifier = Modifier.wrapContentSize(),
            ) {
                Icon(
                    painter = painterResource(MessageIcons.ic_thumbs_up),
                    contentDescription = null
                )
            }
            IconButton(
                onClick = { onThumbDown() },
                modifier = Modifier.wrapContentSize(),
            ) {
                Icon(
                    painter = painterResource(MessageIcons.ic_thumbs_down),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Shown once isSubmitted is true. It has no interaction, so the view cannot go back to the
 * buttons.
 */
@Composable public fun ThumbSelectedView() { ThemedText(text = "Your feedback has been submitted. Thank you.", color = AppTheme.colors.text.secondary, style = AppTheme.typography.caption.merge(TextStyle(fontWeight = FontWeight.Light))) }
