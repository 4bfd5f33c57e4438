/*
 * Draws the header bell from the view data's badge count and unseen flag, and sends taps to the
 * view's showInbox.
 */
package com.galrebex.composablecomponents.inboxbell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.badge.BadgeState
import headers.HeaderNotificationBell

@Composable
internal fun InboxBellComposeView(
    view: InboxBellView,
    viewData: InboxBellContract.ViewData,
    modifier: Modifier = Modifier,
) {
    // Both flows are collected as state, so the bell redraws whenever the mapper sets a new count
    // or flag.
    val badgeCounter by viewData.badgeCounter.collectAsState()
    val hasUnseenMessages by viewData.hasUnseenMessages.collectAsState()

    // An unseen active message shows the badge as a warning, as the inbox summary does.
    HeaderNotificationBell(
        modifier = modifier,
        badgeCounter = badgeCounter,
        badgeState = if (hasUnseenMessages) BadgeState.Warning else BadgeState.Unread,
        onBellClicked = view::showInbox,
    )
}
