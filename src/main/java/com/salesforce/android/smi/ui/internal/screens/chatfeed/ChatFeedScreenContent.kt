/*
 * Holds every value and callback the chat screen body needs and, when invoked, lays them out as a
 * vertical column with the entry feed on top and the input bar beneath. State comes in only
 * through the constructor. The feed gets the paging items, typing indicator, badge and network
 * state and the read, retry, navigation, option and URL callbacks. The input bar gets the pre-chat
 * flags and the send, typing and snackbar callbacks. The two children share no state here and are
 * related only by their order in the column.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar

/**
 * Animated content of [ChatFeedScreen]: the chat feed followed by the input bar in one [Column].
 * A tap anywhere in the column clears the current focus.
 */
internal class ChatFeedScreenContent(
    private val focusManager: FocusManager,
    private val openedTimestamp: Long,
    private val pagingItems: LazyPagingItems<ChatFeedEntry>,
    private val typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    private val notificationBadgeState: NotificationBadgeState,
    private val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    private val businessHours: Boolean,
    private val openToEntryId: String?,
    private val lastOutboundEntry: ChatFeedEntry?,
    private val viewComponents: ViewComponents,
    private val onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    private val onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val onSelection: (OptionItem) -> Unit,
    private val openUrl: (String) -> Unit,
    private val isMidSessionPreChatRequired: Boolean,
    private val isMidSessionPreChatSubmitted: Boolean,
    private val attachmentButtonEnabled: Boolean,
    private val onSend: (String, List<Uri>) -> Unit,
    private val onMidSessionStart: () -> Unit,
    private val sendTypingEvent: () -> Unit,
    private val showSnackBar: (String) -> Unit
) {
    /**
     * Builds the same column structure on every call from the constructor values alone, with
     * ChatFeed always placed before ChatFeedInputBar.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Children stack from the top and align to the start edge, so the feed sits above the
        // input bar.
        Column(
            modifier = Modifier.pointerInput(Unit) {
                // Keyed on Unit, so the tap detector starts once and keeps running across
                // recompositions instead of restarting, using the focusManager given at
                // construction.
                chatFeedTapToClearFocus(focusManager)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes the feed state and every feed callback through unchanged; openToEntryId,
            // typingIndicator and lastOutboundEntry may be null and go through as they are.
            ChatFeed(
                openedTimestamp = openedTimestamp,
                pagingItems = pagingItems,
                typingIndicator = typingIndicator,
                notificationBadgeState = notificationBadgeState,
                networkIndicatorState = networkIndicatorState,
                businessHours = businessHours,
                openToEntryId = openToEntryId,
                lastOutboundEntry = lastOutboundEntry,
                viewComponents = viewComponents,
                onRead = onRead,
                onRetry = onRetry,
                onNavigate = onNavigate,
                onSelection = onSelection,
                openUrl = openUrl,
            )

            // Declared after the feed so it renders below it; it receives only the pre-chat flags,
            // the attachment switch and the input-side callbacks.
            ChatFeedInputBar(
                isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                attachmentButtonEnabled = attachmentButtonEnabled,
                onSend = onSend,
                onMidSessionStart = onMidSessionStart,
                sendTypingEvent = sendTypingEvent,
                showSnackBar = showSnackBar
            )
        }
    }
}
