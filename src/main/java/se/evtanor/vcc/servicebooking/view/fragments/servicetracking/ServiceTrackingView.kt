/*
 * Shows the service-tracking screen by wrapping serviceTrackingComposeView in VolvoAppTheme and
 * passing it the orchestrator and view data that BaseComposeViewFragment supplies.
 */
package se.evtanor.vcc.servicebooking.view.fragments.servicetracking

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.compose.serviceTrackingComposeView

class ServiceTrackingView(
) : BaseComposeViewFragment<ServiceTrackingOrchestrator, ServiceTrackingContract.ViewData>() {

    @Composable
    override fun Content(
        orchestrator: ServiceTrackingOrchestrator,
        viewData: ServiceTrackingContract.ViewData
    ) {
        // The theme wraps the content so the composable inherits its styling.
        VolvoAppTheme(
            content = {
                serviceTrackingComposeView(
                    orchestrator,
                    viewData
                )
            }
        )
    }
}
