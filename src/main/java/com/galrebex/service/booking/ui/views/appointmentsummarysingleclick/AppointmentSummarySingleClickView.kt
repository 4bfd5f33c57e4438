/*
 * Hosts the single-click appointment summary as a toolbar fragment. The base class supplies the
 * orchestrator and the view data, and this class renders them with the compose view inside the app
 * theme.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.compose.AppointmentSummarySingleClickComposeView
import app.ui.theme.VolvoAppTheme

internal class AppointmentSummarySingleClickView :
    BaseToolbarFragment<AppointmentSummarySingleClickViewOrchestrator, AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentSummarySingleClickViewOrchestrator,
        viewData: AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewData,
    ) {
        VolvoAppTheme {
            AppointmentSummarySingleClickComposeView(orchestrator, viewData)
        }
    }

    /**
     * Runs after the base refresh so that the toolbar setup done there cannot undo hiding the back
     * indicator.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setBackIndicatorVisible(false)
    }
}
