package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState

/**
 * What the chat feed screen shows, as ChatFeedRoute gathers it from the shared view model. ChatFeedScreen
 * destructures it by position, so the order of the fields is fixed.
 */
internal data class ChatFeedState(
    val isLoading: Boolean,
    val openedTimestamp: Long,
    val isMidSessionPreChatRequired: Boolean,
    val isMidSessionPreChatSubmitted: Boolean,
    val attachmentButtonEnabled: Boolean,
    val typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    val notificationBadgeState: NotificationBadgeState,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry?,
)
