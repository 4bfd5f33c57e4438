/*
 * Hosts the appointment confirmation screen as a Compose fragment. The base class supplies the
 * orchestrator and view data, and ComposeView hands both unchanged to the composable renderer. The
 * toolbar stays hidden for this screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.compose.appointmentConfirmationComposeView

class AppointmentConfirmationView :
    BaseComposeViewFragment<AppointmentConfirmationOrchestrator, AppointmentConfirmationContract.ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        // Hiding runs after the base setup, so it takes effect over any visibility that setup
        // applies.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentConfirmationOrchestrator,
        viewData: AppointmentConfirmationContract.ViewData,
    ) {
        appointmentConfirmationComposeView(
            orchestrator = orchestrator,
            viewData = viewData,
        )
    }
}
