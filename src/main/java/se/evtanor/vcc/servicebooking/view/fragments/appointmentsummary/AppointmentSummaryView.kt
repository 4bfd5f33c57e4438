/*
 * Defines a fragment whose Compose content draws appointmentSummaryViewComposeView inside
 * VolvoAppTheme. It passes along the orchestrator and view data that BaseComposeViewFragment hands
 * to ComposeView.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryViewData
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.compose.appointmentSummaryViewComposeView

class AppointmentSummaryView : BaseComposeViewFragment<AppointmentSummaryOrchestrator, AppointmentSummaryViewData>() {

    @Composable
    @Suppress("LongMethod")
    override fun ComposeView(
        orchestrator: AppointmentSummaryOrchestrator,
        viewData: AppointmentSummaryViewData,
    ) {
        // The theme wraps the inner composable so it renders with VolvoAppTheme styling in scope,
        // and the inner composable gets both arguments directly.
        VolvoAppTheme {
            appointmentSummaryViewComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
