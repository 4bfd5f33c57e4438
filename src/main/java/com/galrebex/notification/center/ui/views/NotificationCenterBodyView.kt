/*
 * Picks the notification center body to show from the current view state in viewData. Loading,
 * empty, error and success each map to their own view. Only the success branch gets the
 * orchestrator and viewData passed on, which the message list takes along with the modifier.
 */
package com.galrebex.notification.center.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.notification.center.ui.NotificationCenterOrchestrator
import com.galrebex.notification.center.ui.NotificationCenterUi
import com.galrebex.notification.center.ui.views.empty.NotificationCenterEmptyStateView
import com.galrebex.notification.center.ui.views.error.NotificationCenterErrorStateView
import com.galrebex.notification.center.ui.views.success.NotificationCenterMessagesListView
import viewstate.ViewState

@Composable
@Suppress("LongMethod")
fun NotificationCenterBodyView(
    orchestrator: NotificationCenterOrchestrator,
    viewData: NotificationCenterUi.ViewData,
    modifier: Modifier
) {
    // collectAsState subscribes to the state flow, so each newly emitted state recomposes this
    // function and re-runs the choice below.
    val state = viewData.state.collectAsState().value

    when (state) {
        // The loading view takes no modifier, so the caller's modifier has no effect in this
        // state.
        ViewState.Loading -> NotificationCenterLoadingView()
        ViewState.Empty ->
            NotificationCenterEmptyStateView(
                modifier = modifier
            )
        ViewState.Error -> {
            NotificationCenterErrorStateView(
                modifier = modifier
            )
        }
        is ViewState.Success -> {
            NotificationCenterMessagesListView(
                orchestrator = orchestrator,
                viewData = viewData,
                modifier = modifier
            )
        }
        else -> Unit
    }
}
