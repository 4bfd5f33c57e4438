/*
 * Hosts the inbox as a toolbar fragment. It renders the Compose inbox inside the app theme and
 * hands it the orchestrator and the view data.
 */
package com.galrebex.communication.inbox.ui.inbox

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class InboxView : BaseToolbarFragment<InboxOrchestrator, InboxViewContract.InboxViewData>() {
    @Composable
    override fun renderContent(
        orchestrator: InboxOrchestrator,
        viewData: InboxViewContract.InboxViewData,
    ): Unit {
        AppTheme {
            InboxComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Runs after the base refresh, so the loader ends up hidden whatever the base toolbar
        // setup did to it.
        loader.setVisible(false)
    }
}
