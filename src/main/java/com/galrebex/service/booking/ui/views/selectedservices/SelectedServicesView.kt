package com.galrebex.service.booking.ui.views.selectedservices

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import selectedservices.compose.SelectedServicesContent

/**
 * Hosts the Compose content. The orchestrator is passed as selectedServicesView, so user actions
 * in the content reach it.
 */
class SelectedServicesView :
    BaseToolbarFragment<SelectedServicesViewOrchestrator, SelectedServicesContract.SelectedServicesViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: SelectedServicesViewOrchestrator,
        viewData: SelectedServicesContract.SelectedServicesViewData,
    ) {
        VolvoAppTheme {
            SelectedServicesContent(
                selectedServicesView = orchestrator,
                viewData = viewData,
            )
        }
    }
}
