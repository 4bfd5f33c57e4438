package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize
import listheader.VolvoListHeader

internal class SessionsListItems(
    private val items: LazyPagingItems<ChargingSessionListItem>,
    private val selectedIdsState: State<List<String>>,
    private val viewData: ChargingSessionsViewState.SessionsViewData,
    private val messages: List<String>,
    private val onSessionDetailClick: (String) -> Unit,
    private val onReceiptClick: (String) -> Unit,
    private val bulkModeState: State<Boolean>,
    private val selectAllState: State<Boolean>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Reading by index signals access to paging; a null is a not-yet-loaded placeholder and
        // draws nothing.
        when (val item = items[index]) {
            is ChargingSessionHistory -> {
                // peek reads the next item without triggering a load. No divider under the last
                // item or above a separator, e.g. for session, separator, session the first row
                // has none.
                val shouldShowDivider = index != items.itemCount - 1 &&
                    items.peek(index + 1) !is SeparatorItem
                // These states are read during composition, so rows redraw when the selection or
                // mode changes.
                val isBulkModeEnabled = bulkModeState.value
                val isSelectAllEnabled = selectAllState.value
                val selectedIds = selectedIdsState.value
                ChargingSessionItemComposeView(
                    model = item,
                    selectedSessionIds = selectedIds,
                    onSessionChecked = { id, isChecked ->
                        onSessionCheckedChanged(viewData, selectedIdsState, id, isChecked)
                    },
                    messages = messages,
                    onSessionDetailClick = onSessionDetailClick,
                    shouldShowDivider = shouldShowDivider,
                    bulkModeEnabled = isBulkModeEnabled,
                    onReceiptClick = onReceiptClick,
                    isSelectAllButtonEnabled = isSelectAllEnabled
                )
            }

            is SeparatorItem -> {
                VolvoListHeader(
                    title = item.title,
                    size = VolvoListHeaderSize.Medium,
                    showLineAfterTitle = true,
                )
            }

            null -> {}
        }
    }

    private fun onSessionCheckedChanged(
        viewData: ChargingSessionsViewState.SessionsViewData,
        selectedIds: State<List<String>>,
        sessionId: String,
        isChecked: Boolean,
    ) {
        // A new list is built from a copy instead of changing the current list in place; remove
        // drops only the first matching id.
        viewData.selectedSessionIds.value = selectedIds.value.toMutableList().apply {
            if (isChecked) add(sessionId) else remove(sessionId)
        }
    }
}
