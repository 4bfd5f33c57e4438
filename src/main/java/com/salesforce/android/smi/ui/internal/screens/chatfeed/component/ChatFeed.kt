/*
 * Shows a paged chat transcript in a bottom-anchored, reversed LazyColumn and keeps its scroll
 * position in line with what the conversation is doing. ChatFeed reads scroll and paging load
 * state to mark visible unread entries as read, to jump to the bottom after a new outbound message
 * or a reload, and to jump once to a requested entry. Every row goes through
 * OverridableEntryContainer, which lets ViewComponents replace the default rendering.
 * EntryContainer picks that default rendering from the entry type. ChatFeedPreview drives the feed
 * with preview paging data and no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asInternalModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.firstFullyVisibleItemIndex
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isScrolledBack
import com.salesforce.android.smi.ui.internal.common.domain.extensions.peekUnreadOrNull
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToEntryId
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.ComposedEntryPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.Date
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.ChatFeed(
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    businessHours: Boolean,
    openToEntryId: String?,
    lastOutboundEntry: ChatFeedEntry?,
    viewComponents: ViewComponents,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Check if the list feed is scrolled back to get access to older content
    val isScrolledBack by remember { derivedStateOf { scrollState.isScrolledBack() } }
    // Wrapped in derivedStateOf so the composable recomposes only when the flag flips, not on
    // every scroll frame.
    val isScrollInProgress by remember { derivedStateOf { scrollState.isScrollInProgress } }
    // Also derived, so the read-marking below is re-evaluated only when a different row becomes
    // the first fully visible one.
    val firstFullyVisibleItemIndex by remember { derivedStateOf { scrollState.firstFullyVisibleItemIndex } }
    // Uses the timestamp of the last item in the loaded snapshot, which is drawn at the top of the
    // reversed list. An empty list falls back to openedTimestamp. Its keyId is also the LazyColumn
    // key of the date-break row.
    val dateBreakModel = ChatFeedEntry.DateBreakModel(pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp ?: openedTimestamp)
    // Remembers the keyId of the outbound entry already scrolled to, so relaunching the effect for
    // that same entry does not scroll again.
    var scrolledToOutbound: String? by remember { mutableStateOf<String?>(null) }

    // focus entryId (if one is provided)
    var openToEntryState by remember { mutableStateOf(openToEntryId) }

    // Only mark the first fully visible unread entry as read while the list is not being scrolled
    if (!isScrollInProgress) {
        // Runs during composition, not in an effect, so onRead can fire on every recomposition in
        // which this index still yields an entry.
        pagingItems.peekUnreadOrNull(firstFullyVisibleItemIndex)?.also { entry -> onRead(entry) }
    }

    // Also runs on first composition. With a null lastOutboundEntry the guard is false because
    // scrolledToOutbound is still null, so the feed starts at the bottom.
    LaunchedEffect(lastOutboundEntry?.keyId) {
        if (scrolledToOutbound != null && lastOutboundEntry?.keyId == scrolledToOutbound) return@LaunchedEffect

        scrolledToOutbound = lastOutboundEntry?.keyId

        scrollState.scrollToBottom()
    }

    // Operator precedence makes the condition (typing active) || isNotLoading, and then not
    // scrolled back. Example: no typing indicator, refresh NotLoading, user at the bottom gives
    // true.
    LaunchedEffect(pagingItems.loadState.source.refresh, typingIndicator?.isActive, isScrolledBack) {
        val isNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
        scrollState.scrollToBottom(
            pagingItems
        ) {
            // scroll to bottom when the typing indicator is active or the list has loaded, unless the user is scrolled back
            (typingIndicator != null && typingIndicator.isActive || isNotLoading) && isScrolledBack == false
        }
    }

    // If we have an openToEntryId, scroll to that item once the list loads
    LaunchedEffect(openToEntryState, pagingItems.loadState.source.refresh) {
        // Keyed on refresh as well, so a jump requested while loading is retried once the refresh
        // reaches NotLoading.
        if (openToEntryState != null) {
            if (pagingItems.loadState.source.refresh is LoadState.NotLoading) {
                scrollState.scrollToEntryId(openToEntryState, pagingItems)
                // Clearing the state also stops passing the id to EntryContainer rows and
                // relaunches this effect, which then does nothing.
                openToEntryState = null
            }
        }
    }

    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block.
    val chatFeedAccessibility = stringResource(R.string.smi_chat_feed_accessibility)
    // weight comes from the ColumnScope receiver, so the feed takes whatever height the
    // surrounding Column leaves.
    Box(
        modifier = Modifier.fillMaxSize().weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Sits above the list inside a bottom-arranged Column, so the banner pushes the list
            // down rather than overlaying it.
            ServiceUnavailableBanner(networkIndicatorState, businessHours)
            // With reverseLayout, index 0 is drawn at the bottom, so items declared first appear
            // lowest on screen.
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = SMIDimens.Padding.dp12)
                    .semantics {
                        isTraversalGroup = true
                        contentDescription = chatFeedAccessibility
                    },
                state = scrollState,
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.zero)
            ) {
                // The typing-indicator row is index 0, the bottom-most row; its fixed key keeps
                // its slot stable as entries arrive.
                item(key = "typingIndicator") {
                    OverridableEntryContainer(viewComponents, typingIndicator) {}
                }
                // itemKey and itemContentType fall back to Paging's placeholder handling when an
                // item is not loaded.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType }
                ) {
                    // May be null for an unloaded placeholder. Indexing the paging items here is
                    // also what lets Paging load neighbouring pages.
                    val entry = pagingItems[it]
                    OverridableEntryContainer(viewComponents, entry) {
                        EntryContainer(
                            entry = entry,
                            onNavigate = onNavigate,
                            openToEntryState = openToEntryState,
                            openUrl = openUrl,
                            onRetry = onRetry,
                            onSelection = onSelection
                        )
                    }
                }
                // Declared last, so the date break is drawn at the top, above the oldest loaded
                // entry.
                item(key = dateBreakModel.keyId) {
                    OverridableEntryContainer(viewComponents, dateBreakModel) {}
                }
            }
        }

        // Item 0 is the typing-indicator row, so tapping the badge animates back to the bottom of
        // the conversation.
        NotificationBadge(isScrolledBack, notificationBadgeState) {
            coroutineScope.launch {
                scrollState.animateScrollToItem(0)
            }
        }
    }
}

@Composable
internal fun LazyItemScope.EntryContainer(
    entry: ChatFeedEntry?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openToEntryState: String?,
    openUrl: (String) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onSelection: (OptionItem) -> Unit,
) {
    // A null entry is an unloaded paging slot, shown as a placeholder until the data arrives.
    if (entry == null) {
        ComposedEntryPlaceholder()
        return
    }
    Box(
        modifier = Modifier
    ) {
        when (entry) {
            is ChatFeedEntry.PreChatReceiptModel -> {
                SyntheticEntryContainer(entry, onNavigate)
            }

            is ChatFeedEntry.ConversationEntryModel -> {
                // Conversation entries are mapped to an internal model first. Automated and
                // composed entries get their own containers, and ignored or unknown kinds render
                // nothing.
                when (val internalEntry = entry.asInternalModel) {
                    is InternalChatFeedEntry.AutomatedEntryModel -> AutomatedEntryContainer(internalEntry, openToEntryState, openUrl)
                    is InternalChatFeedEntry.ComposedEntryModel -> ConversationEntryContainer(
                        internalEntry, openToEntryState, onRetry, onNavigate, onSelection, openUrl
                    )

                    is InternalChatFeedEntry.IgnoredEntryModel -> Unit
                    else -> Unit
                }
            }

            is ChatFeedEntry.DateBreakModel, is ChatFeedEntry.TypingIndicatorModel -> {}
            else -> {}
        }

    }
}

@Composable
internal fun LazyItemScope.OverridableEntryContainer(
    components: ViewComponents,
    entry: ChatFeedEntry?,
    content: @Composable () -> Unit
) {
    // Order entries for accessibility traversal by their timestamp
    val traversalIndex = entry?.timestamp?.toFloat()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateItem(fadeInSpec = null, placementSpec = spring(stiffness = 1500f), fadeOutSpec = null)
            .semantics(mergeDescendants = true) {
                if (traversalIndex != null) {
                    this.traversalIndex = traversalIndex
                }
            }
    ) {
        // Let the view components override how an entry is rendered, otherwise show the default content
        if (entry != null) {
            // The default content is handed to ViewComponents as a lambda, so an override decides
            // whether it is drawn at all.
            components.ChatFeedEntry(entry = entry) {
                content()
            }
        } else {
            content()
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedPreview() {
    // Collecting the preview flow gives ChatFeed the same LazyPagingItems type it receives in real
    // use.
    val entries = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()

    SMITheme {
        Column {
            ChatFeed(
                openedTimestamp = Date().time,
                pagingItems = entries,
                typingIndicator = null,
                notificationBadgeState = NotificationBadgeState.None,
                networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
                businessHours = true,
                openToEntryId = null,
                lastOutboundEntry = null,
                viewComponents = ViewComponents.default,
                onRead = { /* no-op */ },
                onRetry = { /* no-op */ },
                onNavigate = { /* no-op */ },
                onSelection = { /* no-op */ },
                openUrl = { /* no-op */ },
            )
        }
    }
}
