package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

/**
 * What the badge over a scrolled-back chat feed shows: nothing, an agent typing, or new messages.
 */
enum class NotificationBadgeState {
    None,
    Typing,
    Message,
}
