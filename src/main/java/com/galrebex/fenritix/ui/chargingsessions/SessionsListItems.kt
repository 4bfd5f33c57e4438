/*
 * Renders one row of the paged sessions list by index, choosing a session row or a section header
 * by item type. Selection and bulk-mode flags arrive as State objects and are read inside
 * renderItem, so each row recomposes with the latest values. Ticking a row's checkbox writes a new
 * list into viewData.downloadingSessionIds(), the same source the selection State is collected
 * from.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader

internal class SessionsListItems(
    private val items: LazyPagingItems<ChargingSessionListItem>,
    private val selectedIdsState: State<List<String>>,
    private val viewData: ChargingSessionsViewData.SessionsViewData,
    private val messages: List<String>,
    private val onSessionDetailClick: (String) -> Unit,
    private val onReceiptClick: (String) -> Unit,
    private val bulkModeState: State<Boolean>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is ChargingSessionHistory -> {
                // There is no divider after the last item or before a header: with items [Session,
                // Session, Separator], index 0 gets one and index 1 does not. peek reads the next
                // item without triggering a page load.
                val shouldShowDivider = index != items.itemCount - 1 &&
                    items.peek(index + 1) !is SeparatorItem
                val isBulkModeEnabled = bulkModeState.value
                val selectedIds = selectedIdsState.value
                ChargingSessionItemComposeView(
                    chargingSessionItem = item,
                    selectedSessions = selectedIds,
                    onSessionSelected = { id, isChecked ->
                        onSessionCheckedChanged(viewData, selectedIdsState, id, isChecked)
                    },
                    downloadSessionsInProgress = messages,
                    onReceiptButtonClick = onReceiptClick,
                    showDivider = shouldShowDivider,
                    isSelectionMode = isBulkModeEnabled,
                    onRetryPaymentClicked = onSessionDetailClick,
                )
            }

            is SeparatorItem -> {
                VolvoListHeader(
                    headerText = item.title,
                    showDivider = true,
                )
            }

            // A null is a placeholder that is not loaded yet, and it draws nothing.
            null -> {}
        }
    }

    private fun onSessionCheckedChanged(
        viewData: ChargingSessionsViewData.SessionsViewData,
        selectedIds: State<List<String>>,
        sessionId: String,
        isChecked: Boolean,
    ) {
        // Copies the current selection and adds or removes the id, so the stored value is replaced
        // by a new list.
        viewData.downloadingSessionIds().value = selectedIds.value.toMutableList().apply {
            if (isChecked) add(sessionId) else remove(sessionId)
        }
    }
}
