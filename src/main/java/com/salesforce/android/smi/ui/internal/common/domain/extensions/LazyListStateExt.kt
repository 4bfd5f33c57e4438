package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.ui.ChatFeedEntry

private const val SCROLLED_BACK_THRESHOLD = 5

/**
 * Returns the index of the first item fully visible in this list view.
 * If the first visible item is partly scrolled out, this will return the index of
 * the next item, bounded by the item count.
 */
internal val LazyListState.firstFullyVisibleItemIndex: Int get() {
    val firstVisibleItem = firstVisibleItemIndex
    // A non-zero offset means the first item is partly hidden, so the next index is used. With 3
    // items, index 2 stays 2, and an empty list clamps to 0.
    return when (firstVisibleItemScrollOffset) {
        0 -> firstVisibleItem
        else -> (firstVisibleItem + 1).coerceAtMost(layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
    }
}

internal fun LazyListState.isScrolledBack(): Boolean {
    // Index 0 is the bottom, so this is true once the first fully visible item is at index 5 or
    // beyond.
    return firstFullyVisibleItemIndex >= SCROLLED_BACK_THRESHOLD
}

/**
 * When the conversation-list is "reversed: true" in a lazy list then index 0 IS the last item.
 */
internal suspend fun LazyListState.scrollToBottom() {
    // When backward scrolling is impossible the list is already at index 0, so no scroll is
    // issued.
    if (canScrollBackward) {
        scrollToItem(index = 0)
    }
}

/**
 * An extension function for `LazyListState` that scrolls to the item with the specified entry ID.
 * If the entry ID is not found, it scrolls to the bottom of the list.
 *
 * @param entryId The entry ID of the item to scroll to.
 * @param pagingItems The paged items of the list
 */
internal suspend fun LazyListState.scrollToEntryId(
    entryId: String?,
    pagingItems: LazyPagingItems<ChatFeedEntry>
) {
    // A null entryId, or one that findIndexByEntryId resolves to null, falls back to scrolling to
    // the bottom.
    val itemIndex = entryId?.let{ pagingItems.findIndexByEntryId(it) }
    itemIndex?.let { scrollToItem(index = itemIndex) } ?: scrollToBottom()
}

/**
 * An extension function for `LazyListState` that scrolls the list to the bottom if certain conditions are met.
 *
 * @param pagingItems A `LazyPagingItems` object containing the items in the list.
 * @param predicate A lambda function that returns a Boolean value indicating whether the list should be scrolled to the bottom.
 */
internal suspend fun LazyListState.scrollToBottom(pagingItems: LazyPagingItems<ChatFeedEntry>, predicate: () -> Boolean) {
    val matchesLoadState = pagingItems.loadState.source.refresh is LoadState.NotLoading

    // The load state is read before predicate runs, and both must hold for the scroll.
    if (predicate.invoke() && matchesLoadState) {
        scrollToBottom()
    }
}
