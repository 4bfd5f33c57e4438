/*
 * Renders each search-result slot of a lazy list. The content lambda casts items[index] to
 * ConversationEntryModel and hands it, together with selectSearchResult, to SearchResultItem.
 * invoke only forwards a scope and index to content.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry

internal class SearchResultsItemLambda(
    private val items: List<Any>,
    private val selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit
) {
    /**
     * The cast throws ClassCastException if the item at index has any other type, so every
     * position this renders must hold a ConversationEntryModel.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        SearchResultItem(
            items[index] as ChatFeedEntry.ConversationEntryModel,
            selectSearchResult
        )
    }

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        content(scope, index)
    }
}
