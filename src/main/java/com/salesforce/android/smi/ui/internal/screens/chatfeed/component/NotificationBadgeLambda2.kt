/*
 * Preview of NotificationBadge in the Typing state, given true and an empty callback.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

@Composable
private fun NotificationBadgeTypingIndicatorPreview() {
  NotificationBadge(
    true,
    NotificationBadgeState.Typing,
    {},
  )
}
