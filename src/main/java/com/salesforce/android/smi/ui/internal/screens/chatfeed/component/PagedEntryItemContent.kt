/*
 * Draws the paged chat entry at a given list index, wraps it in the overridable container, and
 * hands the default EntryContainer every callback it needs.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal class PagedEntryItemContent(
    private val pagingItems: LazyPagingItems<ChatFeedEntry>,
    private val viewComponents: ViewComponents,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val openUrl: (String) -> Unit,
    private val onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    private val onSelection: (OptionItem) -> Unit,
    private val openToEntryState: MutableState<String>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems can prompt the pager to load more pages, and it returns null
        // for a placeholder that has not loaded yet.
        val model = pagingItems[index]

        item.OverridableEntryContainer(viewComponents, model) {
            item.EntryContainer(
                model,
                onNavigate,
                openToEntryState.value,
                openUrl,
                onRetry,
                onSelection
            )
        }
    }
}
