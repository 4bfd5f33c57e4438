/*
 * Fragment that renders the force-update Compose screen inside the app theme, passing it only the
 * orchestrator, and keeps the toolbar loader hidden.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class ForceUpdateView : BaseToolbarFragment<ForceUpdateViewOrchestrator, ForceUpdateContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: ForceUpdateViewOrchestrator, viewData: ForceUpdateContract.ViewData) {
        AppTheme {
            ForceUpdateComposeView(orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so any loader state that refresh sets ends up hidden.
        loader.setVisible(false)
    }
}
