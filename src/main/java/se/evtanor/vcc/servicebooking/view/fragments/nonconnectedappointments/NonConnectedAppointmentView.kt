/*
 * Fragment that draws the appointments screen in Compose inside the app theme. It passes the
 * navigation object and the view data it receives to nonConnectedAppointmentsCompose, and it hides
 * the toolbar back button.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.compose.nonConnectedAppointmentsCompose

/**
 * This is the view of Fragment: NonConnectedAppointmentView
 */
class NonConnectedAppointmentView :
    BaseComposeViewFragment<AppointmentsNavigation, AppointmentsContract.AppointmentsViewData>() {

    @Composable
    override fun composeView(orchestrator: AppointmentsNavigation, viewData: AppointmentsContract.AppointmentsViewData) {
        VolvoAppTheme {
            nonConnectedAppointmentsCompose(orchestrator, viewData)
        }
    }

    override fun configureToolbar() {
        // The base setup runs first, so the back button stays hidden even if that setup shows it.
        super.configureToolbar()
        getToolbarManager().setBackButtonVisible(false)
    }
}
