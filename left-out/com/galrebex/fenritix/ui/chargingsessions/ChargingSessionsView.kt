/*
 * Renders charging sessions in a Compose-based fragment, typed by ChargingSessionsOrchestrator and
 * ChargingSessionsViewData, wrapping chargingSessionsComposeView in VolvoAppTheme with both values
 * passed through unchanged.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Shows charging sessions.
 */
class ChargingSessionsView :
    BaseComposeViewFragment<ChargingSessionsOrchestrator, ChargingSummaryOrchestrator.ChargingSessionsViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base toolbar setup so that hiding the back button overrides whatever
        // super set.
        toolbarManager.setBackButtonVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: ChargingSessionsOrchestrator, viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData) {
        VolvoAppTheme {
            chargingSessionsComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
