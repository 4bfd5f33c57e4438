/*
 * Hosts the single-click appointment summary screen in a fragment, rendering its Compose content
 * inside the app theme with the orchestrator and view data that the base fragment supplies.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick.compose.appointmentSummaryView

internal class AppointmentSummarySingleClickView :
    BaseComposeViewFragment<AppointmentSummaryOrchestrator, AppointmentSummaryViewModel.AppointmentSummaryViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentSummaryOrchestrator,
        viewData: AppointmentSummaryViewModel.AppointmentSummaryViewData
    ) {
        VolvoAppTheme {
            appointmentSummaryView(orchestrator, viewData)
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base toolbar setup, so this style call is applied on top of it.
        getToolbarManager().style(false)
    }
}
