/*
 * Backs the conversation options screen with three parts: client menu items derived from the
 * conversation, search results built from the paged chat feed and a text query, and recent queries
 * kept in a repository. Each derived value is a StateFlow shared eagerly in viewModelScope, with
 * an empty list as its initial value. Picking a menu item sends a reply and then returns to the
 * feed. Picking a search result stores the current query and then opens the feed at that entry.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A ViewModel to handle business logic for conversation options, including search and messaging menu.
 *
 * @param conversation The current conversation flow.
 * @param pagedItems The chat feed model flow for search functionality.
 * @param sendReply Lambda to send a reply with an option item.
 * @param onNavigate Lambda for handling navigation.
 */
@Suppress("UNCHECKED_CAST")
internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository = RecentSearchHistoryRepository.getInstance(Unit),
) : ViewModel() {

    val recentQueries = recentSearchHistoryRepository.recentQueries.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    // Collects the client menu option items of all active participants
    val menuItems = conversation.filterIsInstance<Result.Success<Conversation>>().map {
        // Non-success results are filtered out above, so a failure keeps the last menu. A
        // participant with no client menu adds nothing, so two participants with 2 items and no
        // menu give 2 items.
        it.data.activeParticipants.flatMap { participant ->
            participant.clientMenu?.optionItems ?: emptyList()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * The query starts empty, and contains("") is always true, so every eligible message counts as
     * a result before any search.
     */
    private val _query = MutableStateFlow(String.EMPTY_STRING)
    val query = _query.asStateFlow()

    /**
     * The results are recomputed whenever the query or the paging state changes. A missing
     * snapshot gives an empty list.
     */
    val searchResults = combine(query, pagedItems) { currentQuery, chatFeedPagingState ->
        chatFeedPagingState.itemSnapshotList?.items?.filterIsInstance<ChatFeedEntry.ConversationEntryModel>()?.filter {
            // Only non-System messages whose raw text contains the query, ignoring case, are kept.
            // For example, "ord" matches "Order shipped". A null raw text never matches.
            it.contentType == "Message" &&
                it.sender.role != "System" &&
                it.rawText?.contains(currentQuery, ignoreCase = true) == true
        } ?: emptyList()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    fun submitQuery(query: String) {
        _query.value = query
    }

    fun selectMenuItem(optionItem: OptionItem) {
        sendReply(optionItem)
        // The reply is sent before navigating back. Passing null means no entry is targeted.
        onNavigate(ChatFeedDestination.ChatFeed(null))
    }

    fun selectSearchResult(entry: ChatFeedEntry.ConversationEntryModel) {
        // The query is read at selection time, so the stored value is what the user typed, not the
        // matched message text.
        recentSearchHistoryRepository.addRecentQuery(query.value)
        onNavigate(ChatFeedDestination.ChatFeed(entry.entryId))
    }

    /**
     * The index is passed unchanged to the repository.
     */
    fun removeRecentQuery(queryIndex: Int) {
        recentSearchHistoryRepository.removeRecentQuery(queryIndex)
    }

    companion object Factory {
        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit,
            onNavigate: (ChatFeedDestination) -> Unit,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and extras and always builds this view model, cast
            // unchecked to T.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                ConversationOptionsViewModel(
                    conversation = conversation,
                    pagedItems = pagedItems,
                    sendReply = sendReply,
                    onNavigate = onNavigate,
                ) as T
        }
    }
}
