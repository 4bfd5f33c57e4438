/*
 * Draws a notification row in Compose, plus two wrappers that fix where it sits: a snackbar inset
 * on every side that always has a close button, and an in-content view that takes no caller
 * modifier. The fill behind the row comes from the level, and so does the single tint that the
 * icon, the text and the close icon share. Both colors come from two private lookups that read the
 * theme.
 */
package notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.IconData

/**
 * A full-width row with the level's fill: the icon, the text and, when [onDismiss] is given, a
 * close button. [onClick] makes the whole row clickable.
 */
@Composable
fun Notification(
    level: NotificationLevel,
    icon: IconData,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Read once and shared by the icon, the text and the close icon, so all three keep the same
    // tint against the level's fill.
    val contentColor = getContentColor(level)
    // The order of the modifiers matters. The background is drawn before the padding, so the fill
    // also covers the padded area, and clickable is added before the padding, so the touch area
    // takes in the padding as well. The caller's modifier comes first and so wraps outside all of
    // these.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(getBackgroundColor(level))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = VolvoTheme.spacing.contentPadding, vertical = VolvoTheme.spacing.itemSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag is added only when the icon data carries one; otherwise a plain Modifier
        // leaves the icon untagged.
        Icon(
            painter = icon.painter,
            contentDescription = icon.contentDescriptor,
            tint = contentColor,
            modifier = icon.testTag?.let { Modifier.testTag(it) } ?: Modifier,
        )
        // A weight of 1 gives the text all the width the icon and the close button leave, which
        // keeps the close button at the row's end; long text wraps rather than pushing the button
        // out.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = VolvoTheme.spacing.itemSpacing),
            text = text,
            color = contentColor,
            style = VolvoTheme.typography.body,
        )
        // Without onDismiss no close button is composed, so the row ends with the text.
        if (onDismiss != null) {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "dismiss", tint = contentColor)
            }
        }
    }
}

/** A [Notification] shown as a snackbar, inset from the screen's edges. */
@Composable
fun NotificationSnackbar(
    level: NotificationLevel,
    icon: IconData,
    text: String,
    onDismiss: () -> Unit,
) = Notification(
    level = level,
    icon = icon,
    text = text,
    modifier = Modifier.padding(VolvoTheme.spacing.itemSpacing),
    onDismiss = onDismiss,
)

/** A [Notification] placed inside a screen's content. */
@Composable
fun NotificationView(
    level: NotificationLevel,
    icon: IconData,
    text: String,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) = Notification(level = level, icon = icon, text = text, onClick = onClick, onDismiss = onDismiss)

/**
 * The when names all five levels with no else, so a new level fails to compile until it is given a
 * fill here.
 */
@Composable
private fun getBackgroundColor(level: NotificationLevel): Color = when (level) {
    NotificationLevel.Default -> VolvoTheme.colors.surface.background
    NotificationLevel.Info -> VolvoTheme.colors.feedback.alert.neutral
    NotificationLevel.Success -> VolvoTheme.colors.feedback.alert.ok
    NotificationLevel.Action -> VolvoTheme.colors.brand.brand
    NotificationLevel.Error -> VolvoTheme.colors.feedback.alert.error
}

/**
 * Only Default and Action get their own content color; Info, Success and Error share the feedback
 * foreground, and through the else any new level falls back to it without a compile error.
 */
@Composable
private fun getContentColor(level: NotificationLevel): Color = when (level) {
    NotificationLevel.Default -> VolvoTheme.colors.surface.onSurface
    NotificationLevel.Action -> VolvoTheme.colors.brand.onBrand
    else -> VolvoTheme.colors.feedback.onFeedback
}
