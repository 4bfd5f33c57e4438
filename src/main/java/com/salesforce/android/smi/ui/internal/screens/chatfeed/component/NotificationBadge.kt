package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A light weight new message notification that is displayed to the user when new messages
 * appear while the user is viewing old chat feed items.
 * [onClick] action to scroll down to the last entry in the feed.
 * If there are unread messages, display a special badge. [notificationBadgeState] indicates if
 * an [NotificationBadgeState.Typing] or [NotificationBadgeState.Message] is displayed.
 * Note the new message item will only appear if [isScrolledBack] is set to be true and
 * [notificationBadgeState] is not [NotificationBadgeState.None]; [isScrolledBack] indicates
 * that the user is scrolled back and not viewing the latest entry.
 */
@Composable
public fun NotificationBadge(isScrolledBack: Boolean, notificationBadgeState: NotificationBadgeState, onClick: () -> Unit) {
    // Both conditions must hold. A None state stays hidden even when scrolled back, and any state
    // stays hidden while the latest entry is in view.
    NotificationBadgeContainer(
        isVisible = isScrolledBack && notificationBadgeState != NotificationBadgeState.None,
        onClick = onClick,
        content = {
            when (notificationBadgeState) {
                // The None branch below renders nothing, though the container is already hidden
                // for None.
                NotificationBadgeState.Typing -> AnimatedEllipsis()
                NotificationBadgeState.Message -> Text(stringResource(R.string.smi_feed_new_messages))
                else -> { }
            }
        },
    )
}

@Composable
private fun NotificationBadgeContainer(isVisible: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    // Nothing is emitted when hidden, so the badge takes no space and receives no clicks.
    if (isVisible) {
        Box(
            modifier = Modifier.padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The content colour comes from the same brand value that tints the chevron, so the
            // text and icon match.
            val colors = defaultInboundColors(contentColor = MaterialTheme.branding.common.iconBackgroundSecondary)
            // A minimum of 64 x 48 dp keeps the tap target usable even when the content is only
            // the ellipsis.
            Button(
                onClick = onClick,
                modifier = Modifier.sizeIn(
                    minWidth = SMIDimens.Size.dp64,
                    minHeight = SMIDimens.Size.dp48,
                ),
                colors = colors.asButtonColors,
                border = BorderStroke(
                    width = SMIDimens.Stroke.dp1,
                    color = colors.containerOutlineColor,
                ),
            ) {
                // The chevron always comes before the content, 8 dp apart and centred.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The accessibility label sits on the icon, so the button is announced even in
                    // the Typing state, which shows no text.
                    Icon(
                        painter = MaterialTheme.icons.chevronDown,
                        contentDescription =
                        stringResource(R.string.smi_feed_new_messages_button_accessibility),
                        tint = MaterialTheme.branding.common.iconBackgroundSecondary
                            .tintable(MaterialTheme.icons.chevronDown),
                    )
                    content()
                }
            }
        }
    }
}

/**
 * isScrolledBack must be true here, or the preview renders nothing.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun NotificationBadgePreview() {
    SMITheme {
        NotificationBadge(
            isScrolledBack = true,
            notificationBadgeState = NotificationBadgeState.Message,
            onClick = { },
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun NotificationBadgeTypingPreview() {
    SMITheme {
        NotificationBadge(
            isScrolledBack = true,
            notificationBadgeState = NotificationBadgeState.Typing,
            onClick = { },
        )
    }
}
