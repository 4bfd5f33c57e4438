/*
 * Draws a dismissible notification row with a leading icon, a message and a close icon, coloured
 * by FeedbackType. FeedbackNotification picks its background from getBackgroundColor, its icon and
 * text colour from getTextColor, and its close-icon tint from getDismissActionColor. All three
 * read AppTheme.colors, so they only work inside composition under a theme such as DlsTheme. The
 * row keeps no visibility state: tapping close only calls onDismiss, so the caller must stop
 * showing it. The previews show Secondary and Error, each with and without DlsTheme(true).
 */
package com.galrebex.torravan.feedback.temporalfeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.torravan.R
import theme.AppTheme
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.utils.ContentDescribedIcon

/**
 * With the default onDismiss, the close icon still takes clicks and shows a ripple but does
 * nothing.
 */
@Composable
fun FeedbackNotification(
    modifier: Modifier = Modifier,
    feedbackType: FeedbackType = FeedbackType.Primary,
    leadingIcon: ContentDescribedIcon,
    message: String,
    onDismiss: () -> Unit = {}
) {
    // The caller's modifier comes before the background, so the colour fills whatever size the
    // caller gives. The inner row's padding then sits inside that coloured area.
    Row(
        modifier = modifier.background(getBackgroundColor(feedbackType)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A fresh Modifier is used here so the caller's modifier is not applied a second time.
        // CenterVertically lines both icons up with the middle of the message, even when it wraps
        // to several lines.
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.contentPadding,
                                        vertical = AppTheme.spacing.itemSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinted with the same colour as the text, so the icon and message always match for a
            // given type.
            Icon(
                painter = leadingIcon.painter,
                contentDescription = leadingIcon.contentDescription,
                tint = getTextColor(feedbackType)
            )
            // weight(1f) gives the text all the width the two icons leave. Long messages wrap
            // instead of pushing the close icon off the right edge, and the horizontal padding
            // keeps the text apart from both icons.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.spacing.itemSpacing),
                text = message,
                color = getTextColor(feedbackType),
                style = AppTheme.typography.body,
            )

            // remember keeps one MutableInteractionSource across recompositions, so press state is
            // not lost. ripple(bounded = false) draws a ripple that is not clipped to the icon's
            // small bounds.
            Icon(
                painter = painterResource(R.drawable.ic_navigation_bar_close_24),
                contentDescription = "dismiss",
                modifier = Modifier
                    .clickable(
                        indication = ripple(bounded = false),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = { onDismiss() }),
                tint = getDismissActionColor(feedbackType)
            )
        }
    }
}

/**
 * Each preview uses fillMaxWidth so the background spans the whole preview width, as it would in a
 * full-width layout.
 */
@Preview
@Composable
fun FeedbackNotificationPreview() {
    DlsTheme {
        FeedbackNotification(
            modifier = Modifier.fillMaxWidth(),
            feedbackType = FeedbackType.Secondary,
            leadingIcon = ContentDescribedIcon(
                painterResource(R.drawable.ic_climate_16),
                "climate"
            ),
            message = "Some important message",
            onDismiss = { }
        )
    }
}

@Preview
@Composable
fun FeedbackNotificationPreviewError() {
    DlsTheme {
        FeedbackNotification(
            modifier = Modifier.fillMaxWidth(),
            feedbackType = FeedbackType.Error,
            leadingIcon = ContentDescribedIcon(
                painterResource(R.drawable.ic_climate_16),
                "climate"
            ),
            message = "Some important message",
            onDismiss = { }
        )
    }
}
@Preview
@Composable
fun FeedbackNotificationPreviewDark() {
    // Same as FeedbackNotificationPreview except that true is passed to DlsTheme, so every colour
    // comes from that theme variant.
    DlsTheme(true) {
        FeedbackNotification(
            modifier = Modifier.fillMaxWidth(),
            feedbackType = FeedbackType.Secondary,
            leadingIcon = ContentDescribedIcon(
                painterResource(R.drawable.ic_climate_16),
                "climate"
            ),
            message = "Some important message",
            onDismiss = { }
        )
    }
}

@Preview
@Composable
fun FeedbackNotificationPreviewErrorDark() {
    DlsTheme(true) {
        FeedbackNotification(
            modifier = Modifier.fillMaxWidth(),
            feedbackType = FeedbackType.Error,
            leadingIcon = ContentDescribedIcon(
                painterResource(R.drawable.ic_climate_16),
                "climate"
            ),
            message = "Some important message",
            onDismiss = { }
        )
    }
}

/**
 * Because this when is used as an expression, it must be exhaustive. Any new FeedbackType value
 * needs a branch here and in the two colour functions below.
 */
@Composable
fun getBackgroundColor(feedbackType: FeedbackType): Color {
    return when (feedbackType) {
        FeedbackType.Primary -> AppTheme.colors.background.primary
        FeedbackType.Secondary -> AppTheme.colors.feedback.notification.secondary
        FeedbackType.Error -> AppTheme.colors.feedback.notification.error
    }
}

@Composable
fun getTextColor(feedbackType: FeedbackType): Color {
    // Secondary and Error share onFeedback.primary because both draw on a feedback background.
    // Primary sits on background.primary, so it uses the normal content colour instead.
    return when (feedbackType) {
        FeedbackType.Primary -> AppTheme.colors.content.primary
        FeedbackType.Secondary -> AppTheme.colors.onFeedback.primary
        FeedbackType.Error -> AppTheme.colors.onFeedback.primary
    }
}

@Composable
fun getDismissActionColor(feedbackType: FeedbackType): Color {
    // Only Primary gives the close icon a different colour from the text (content.secondary).
    // Secondary and Error reuse the text colour.
    return when (feedbackType) {
        FeedbackType.Primary -> AppTheme.colors.content.secondary
        FeedbackType.Secondary -> AppTheme.colors.onFeedback.primary
        FeedbackType.Error -> AppTheme.colors.onFeedback.primary
    }
}
