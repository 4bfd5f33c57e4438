package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessageView
import inbox.InboxResult
import kotlinx.coroutines.flow.e0_2
import state.ScreenState

internal interface InboxViewContract {

    /**
     * Read-only state for the view. Selection is held as a set of indices, so repeated indices
     * collapse.
     */
    interface InboxViewData {
        val messages: e0_2<ScreenState>
        val isLoading: e0_2<Boolean>
        val uiState: e0_2<InboxState>
        val selectedIndices: e0_2<Set<Int>>
        val isSelectionMode: e0_2<Boolean>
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
