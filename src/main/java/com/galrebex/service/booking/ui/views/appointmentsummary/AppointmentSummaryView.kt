/*
 * Fragment that shows the appointment summary in Compose. The base class supplies the orchestrator
 * and view data, and renderContent hands both to the screen composable.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.appointmentsummary.compose.appointmentSummaryScreen

class AppointmentSummaryView :
    BaseToolbarFragment<AppointmentSummaryOrchestrator, AppointmentSummaryContract.ViewDataProvider>() {

    @Composable
    override fun renderContent(
        orchestrator: AppointmentSummaryOrchestrator,
        viewData: AppointmentSummaryContract.ViewDataProvider
    ) {
        // Wrapping the screen in VolvoAppTheme makes the theme's styles apply to everything it
        // draws.
        VolvoAppTheme {
            appointmentSummaryScreen(orchestrator, viewData)
        }
    }
}
