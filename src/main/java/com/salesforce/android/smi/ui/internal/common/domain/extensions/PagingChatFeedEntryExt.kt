/*
 * Helpers for the paged chat feed. They peek entries with a bounds check, find unread composed
 * entries, search the loaded snapshot for an index, and wrap load states and the snapshot into a
 * ChatFeedPagingState. The collection wrapper sends that state to a callback each time the calling
 * composable runs. Separator insertion passes neighbouring entries to the block in swapped order.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.insertSeparators

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState

import kotlinx.coroutines.flow.Flow

/**
 * peek reads without asking for more loads; an index at or past the snapshot size gives null.
 */
internal fun LazyPagingItems<ChatFeedEntry>.peekOrNull(index: Int): ChatFeedEntry? =
    index.takeIf { it < itemSnapshotList.size }?.let(::peek)

/**
 * Null when the index is out of range, the entry is not a ComposedEntryModel, or it is not unread.
 */
internal fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(
    index: Int,
): InternalChatFeedEntry.ComposedEntryModel? =
    peekOrNull(index)
        ?.takeIf { it is InternalChatFeedEntry.ComposedEntryModel }
        ?.let { it as InternalChatFeedEntry.ComposedEntryModel }
        ?.takeIf { it.isUnread }

internal val LazyPagingItems<ChatFeedEntry>.asState: ChatFeedPagingState
    get() = ChatFeedPagingState(
        refreshState = loadState.refresh,
        prependState = loadState.prepend,
        itemSnapshotList = itemSnapshotList,
    )

/**
 * Wrapper for collecting the Conversation paging items and provides listener for item iterator
 * Indicators state,
 */
@Suppress("ReturnCount")
@Composable
internal fun Flow<PagingData<ChatFeedEntry>>.collectAsLazyPagingItems(
    updateBlock: (ChatFeedPagingState) -> Unit,
): LazyPagingItems<ChatFeedEntry> {
    return collectAsLazyPagingItems()
        .apply {
            // Runs on every recomposition of the caller, so updateBlock always sees the current
            // load states and snapshot.
            updateBlock.invoke(asState)
        }
}

internal fun LazyPagingItems<ChatFeedEntry>.findIndex(predicate: (ChatFeedEntry?) -> Boolean): Int? {
    // itemSnapshotList holds the full snapshot of the loaded entries.
    val full = itemSnapshotList

    // Only loaded entries are searched; placeholders reach the predicate as null, and a result of
    // -1 becomes null.
    return full.indexOfFirst(predicate).takeIf { it >= 0 }
}

/**
 * Only ConversationEntryModel entries can match; a missing id gives null.
 */
internal fun LazyPagingItems<ChatFeedEntry>.findIndexByEntryId(entryId: String): Int? =
    findIndex { (it as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId }

/**
 * Inserts Separators in the [PagingData] with the [block] given for insertion logic.
 * [block] is invoked with the two neighbouring entries in swapped order.
 */
internal inline fun PagingData<ChatFeedEntry>.insertSeparatorsReversed(
    crossinline block: (
        ChatFeedEntry?,
        ChatFeedEntry?,
    ) -> ChatFeedEntry?,
): PagingData<ChatFeedEntry> {
    // With SOURCE_COMPLETE, header and footer separators are added only once the paging source has
    // reached its end. For neighbours X above Y, block receives (Y, X).
    return insertSeparators(terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE) { after, before ->
        block.invoke(before, after)
    }
}
