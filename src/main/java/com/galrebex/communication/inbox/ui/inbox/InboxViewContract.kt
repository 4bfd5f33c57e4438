package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessageView
import inbox.InboxResult
import kotlinx.coroutines.flow.Flow
import state.ScreenState

internal interface InboxViewContract {

    /**
     * Read-only state for the view. Selection is held as a set of indices, so repeated indices
     * collapse.
     */
    interface InboxViewData {
        val messages: Flow<ScreenState>
        val isLoading: Flow<Boolean>
        val uiState: Flow<InboxState>
        val selectedIndices: Flow<Set<Int>>
        val isSelectionMode: Flow<Boolean>
    }

    @Suppress("detekt")
    interface InboxActions {
        fun getMessage(index: Int): InboxMessageView
        fun handleResult(result: InboxResult)
        fun getMessages(): List<InboxMessageView>

        fun refresh()
        fun deleteSelected()
        fun deleteAll()
        fun toggleSelection(index: Int)
        fun isSelected(index: Int): Boolean
        fun isAllSelected(): Boolean
    }

    /**
     * One object serves both as the view's state source and as its action handler.
     */
    interface InboxViewModel : InboxViewData, InboxActions

    companion object
}
