/*
 * Fragment that shows a navigation icon in its toolbar and titles the toolbar with the
 * my-appointments string. It draws its screen by passing the view data and orchestrator given by
 * the base class to the past-appointment compose view inside the app theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.pastappointment

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.fragments.pastappointment.compose.pastAppointmentComposeView

internal class PastAppointmentView : BaseComposeViewFragment<PastAppointmentOrchestrator, PastAppointmentViewData.ViewData>() {
    override fun configureToolbar() {
        // The base toolbar setup runs before the icon and title below are applied.
        super.configureToolbar()
        toolbarManager.showNavigationIcon(true)

        val pastAppointment = getString(StringResources.serviceBooking_my_appointments)
        toolbarManager.setTitle(pastAppointment)
    }

    @Composable
    override fun ComposeView(orchestrator: PastAppointmentOrchestrator, viewData: PastAppointmentViewData.ViewData) {
        VolvoAppTheme {
            pastAppointmentComposeView(viewData, orchestrator)
        }
    }
}
