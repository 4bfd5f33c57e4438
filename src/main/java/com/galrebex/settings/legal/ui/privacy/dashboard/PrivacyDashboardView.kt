/*
 * Fragment for the privacy dashboard; it receives the orchestrator and view data from
 * BaseToolbarFragment and draws the Compose content inside the app theme.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class PrivacyDashboardView :
    BaseToolbarFragment<PrivacyDashboardOrchestrator, PrivacyDashboardContract.PrivacyDashboardViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: PrivacyDashboardOrchestrator,
        viewData: PrivacyDashboardContract.PrivacyDashboardViewData,
    ) {
        VolvoAppTheme {
            PrivacyDashboardComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }
}
