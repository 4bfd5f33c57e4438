/*
 * Hosts the search Compose screen inside the shared fragment base, wrapping it in the app theme
 * and telling the bottom tab manager when the view starts and stops.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.search

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class TormeVikSearchView : BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, Analytics.AppointmentConfirmationView>() {

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentSummaryOrchestratorFactory,
        viewData: Analytics.AppointmentConfirmationView
    ) {
        VolvoAppTheme {
            TormeVikSearchComposeView(orchestrator, viewData)
        }
    }

    override fun onStart() {
        super.onStart()
        // Notified after the base fragment's own start; with no tab manager the call is skipped.
        bottomTabsManager?.onViewStart()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.onViewStop()
    }

    companion object {
        fun create(): TormeVikSearchView {
            return TormeVikSearchView()
        }
    }
}
