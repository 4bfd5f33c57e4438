/*
 * Picks the inbox body composable from the collected state in the view data, recomposing whenever
 * that state changes.
 */
package com.galrebex.communication.inbox.ui.legacy.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.communication.inbox.ui.legacy.InboxContract
import com.galrebex.communication.inbox.ui.legacy.InboxViewOrchestrator
import com.galrebex.communication.inbox.ui.legacy.views.empty.InboxEmptyStateView
import com.galrebex.communication.inbox.ui.legacy.views.error.InboxErrorStateView
import com.galrebex.communication.inbox.ui.legacy.views.success.InboxMessagesListView
import state.InboxState

/**
 * Shows the inbox body for the current loading, empty, error or success state.
 */
@Composable
fun InboxBodyView(orchestrator: InboxViewOrchestrator, viewData: InboxContract.ViewData, modifier: Modifier) {
    // Only the success branch gets the orchestrator and view data, and a null state renders
    // nothing.
    when (viewData.state.collectAsState().value) {
        InboxState.Loading -> InboxLoadingView()
        InboxState.Empty -> InboxEmptyStateView(modifier)
        InboxState.Error -> InboxErrorStateView(modifier)
        is InboxState.Success -> InboxMessagesListView(orchestrator, viewData, modifier)
        null -> Unit
    }
}
