/*
 * Renders one in-app message as a full-width clickable row: a state-coloured background, a small
 * dot badge, then the title above how long ago the message arrived. NotificationCenterMessageView
 * works out the colours and the age text through the extension functions at the bottom of the
 * file. It then passes them into private layout pieces that take composable content slots. The age
 * text reads the clock during composition, so it only changes when the row is composed again.
 */
package com.galrebex.notification.center.ui.views.success

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.notification.center.ui.R
import com.galrebex.uicompose.theme.VolvoComposeTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.blue
import com.galrebex.uicompose.theme.colorOverlay
import com.galrebex.uicompose.theme.colorWhite

import java.util.Date

@Composable
internal fun NotificationCenterMessageView(message: InAppMessage, onMessageClicked: (message: InAppMessage) -> Unit = {}) {
    // The holder supplies the background and the click handling. Its content lambda places the
    // badge and then the info column side by side in the row, and the wrapped click lambda hands
    // the message back to the caller.
    NotificationCenterMessageViewHolder(
        backgroundColor = message.getStateColor(),
        onMessageClicked = { onMessageClicked.invoke(message) }
    ) {
        // The badge gets blue only for UNSEEN messages; every other state passes
        // Color.Unspecified.
        NotificationCenterMessageBadge(backgroundColor = message.getMessageColor())
        NotificationCenterMessageInfo {
            NotificationCenterMessageTitle(title = message.title)
            NotificationCenterMessageTime(time = message.getRelativeTimeString())
        }
    }
}

@Composable
private fun NotificationCenterMessageBadge(backgroundColor: Color) {
    // The outer Box exists only to push the 6dp dot down by the theme's spacing2 padding.
    Box(
        modifier = Modifier
            .padding(top = VolvoTheme.spacings.spacing2)
    ) {
        // Badge that appears at the top of the card message to indicate the message state
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(backgroundColor)
        )
    }
}

@Composable
private fun NotificationCenterMessageInfo(
    content: @Composable () -> Unit
) {
    // The column fills the rest of the row, and spacedBy puts spacing2 between the title and the
    // time.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacings.spacing3,
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacings.spacing2)
    ) {
        content()
    }
}

@Composable
private fun NotificationCenterMessageTitle(title: String?) {
    // A null title is shown as an empty string.
    Text(
        text = title.orEmpty(),
        style = VolvoTheme.typography.titleMedium,
    )
}

@Composable
private fun NotificationCenterMessageTime(time: String?) {
    // The time can also be empty when getRelativeTimeString finds a timestamp in the future.
    Text(
        text = time.orEmpty() ,
        style = VolvoTheme.typography.bodyMedium
    )
}

@Composable
private fun NotificationCenterMessageViewHolder(
    backgroundColor: Color,
    onMessageClicked: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Modifier order matters: the background and the click area are applied before padding, so
    // they cover the whole padded row. The testTag lets UI tests find the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .clickable(onClick = onMessageClicked)
            .padding(VolvoTheme.spacings.spacing4)
            .testTag("MESSAGE_VIEW")
    ) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun NotificationCenterMessageViewPreview() {
    VolvoComposeTheme {
        // The timestamp is one second in the past, so the preview shows the "now" string.
        NotificationCenterMessageView(
            message = InAppMessage(
                id = "1",
                title = "Message Title",
                payload = "",
                isSeen = false,
                isClicked = false,
                timestamp = Date(Date().time - 1000)
            )
        )
    }
}

@Composable
private fun InAppMessage.getMessageColor(): Color {
    return when (state) {
        MessageState.UNSEEN -> blue
        else -> Color.Unspecified
    }
}

@Composable
private fun InAppMessage.getStateColor(): Color {
    // This when has no else branch, so it must cover every MessageState value; adding a value
    // requires a branch here.
    return when (state) {
        MessageState.UNSEEN,
        MessageState.SEEN -> colorOverlay
        MessageState.CLICKED -> colorWhite
    }
}

@Composable
private fun InAppMessage.getRelativeTimeString(): String {
    val currentDate = Date()
    // The difference is in milliseconds; the future check below keeps negative values from
    // reaching the thresholds.
    val timeReceiptDifference = (currentDate.time - timestamp.time)

    if (timestamp > currentDate) {
        // If the message is newer than the current time
        return ""
    }

    // Each branch uses truncating integer division of the age by its unit. For example, 90 minutes
    // is 5,400,000 ms: that fails the one-hour test, passes the one-day test, and 5,400,000 /
    // 3,600,000 gives 1 plus the hours abbreviation.
    return when {
        timeReceiptDifference < 60 * 1000 -> {

            // Less than a minute, just stick with "Now"
            stringResource(id = R.string.dates_now)
        }
        timeReceiptDifference < 60 * 60 * 1000 -> {

            // Less than an hour, display minutes (m)
            "${timeReceiptDifference / (60 * 1000)}${stringResource(id = R.string.dates_minutes_abbreviated)}"
        }
        timeReceiptDifference < 24 * 60 * 60 * 1000 -> {

            // Less than a day, display hours (h)
            "${timeReceiptDifference / (60 * 60 * 1000)}${stringResource(id = R.string.dates_hours_abbreviated)}"
        }
        timeReceiptDifference < 7 * 24 * 60 * 60 * 1000 -> {

            // Less than a week, display days (d)
            "${timeReceiptDifference / (24 * 60 * 60 * 1000)}${stringResource(id = R.string.dates_days_abbreviated)}"
        }
        else -> {

            // More than a week, display weeks (w)
            "${timeReceiptDifference / (7 * 24 * 60 * 60 * 1000)}${stringResource(id = R.string.dates_weeks_abbreviated)}"
        }
    }
}
