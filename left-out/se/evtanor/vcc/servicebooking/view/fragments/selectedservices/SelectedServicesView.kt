/*
 * Renders the selected-services screen as a Compose fragment by wrapping the composable screen in
 * the app theme and passing the listener and view data from Content straight through.
 */
package se.evtanor.vcc.servicebooking.view.fragments.selectedservices

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.compose.selectedServicesComposeView

class SelectedServicesView :
    BaseComposeViewFragment<SelectedServicesListener, SelectedServicesContract.ViewData>() {

    @Composable
    override fun Content(
        orchestrator: SelectedServicesListener,
        viewData: SelectedServicesContract.ViewData,
    ) {
        VolvoAppTheme {
            // The listener goes in as the orchestrator, so user actions in the composable reach
            // it.
            selectedServicesComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
