/*
 * Toolbar fragment that renders the credits screen in Compose. It hands the orchestrator and view
 * data it receives to CreditsComposeView, wrapped in AppTheme.
 */
package com.galrebex.settings.ui.credits

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class CreditsView : BaseToolbarFragment<CreditsOrchestrator, CreditsContract.CreditsViewData>() {

    @Composable
    override fun ComposeView(orchestrator: CreditsOrchestrator, viewData: CreditsContract.CreditsViewData) {
        AppTheme {
            CreditsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    companion object {

        fun create() = CreditsView()

    }

}
