/*
 * Splits the inbox view model into two halves: read-only StateFlows that the view observes, and
 * actions that address messages by list index. InboxViewModel joins both, so one object fills both
 * roles.
 */
package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessageView
import inbox.InboxResult
import kotlinx.coroutines.flow.StateFlow
import state.ScreenState

internal interface InboxViewContract {

    interface InboxViewData {
        val viewState: StateFlow<ScreenState>
        val selectionActive: StateFlow<Boolean>
        val items: StateFlow<InboxState>
        val selectedIndices: StateFlow<Set<Int>>
        val selectionModeState: StateFlow<Boolean>
    }

    @Suppress("detekt")
    interface InboxActions {
        fun getMessage(index: Int): InboxMessageView?
        fun handleResult(result: InboxResult)
        fun getMessages(): List<InboxMessageView>

        fun refresh()
        fun deleteSelected()
        fun deleteAll()
        fun toggleSelection(index: Int)
        fun isSelected(index: Int): Boolean
        fun isAllSelected(): Boolean
    }

    interface InboxViewModel : InboxViewData, InboxActions

    /**
     * Kept empty so that createInboxViewModel can be declared as an extension on it.
     */
    companion object
}
