/*
 * Hosts the appointment details screen as a compose view fragment. Content takes the orchestrator
 * and view data and hands both, unchanged, to AppointmentDetailsComposeView inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.compose.AppointmentDetailsComposeView

class AppointmentDetailsView : BaseComposeViewFragment<AppointmentDetailsOrchestrator, AppointmentDetailsContract.AppointmentDetailsViewData>() {

    @Composable
    override fun Content(orchestrator: AppointmentDetailsOrchestrator, viewData: AppointmentDetailsContract.AppointmentDetailsViewData) {
        VolvoAppTheme {
            AppointmentDetailsComposeView(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * Takes no arguments and only calls the default constructor.
         */
        fun newInstance() = AppointmentDetailsView()
    }
}
