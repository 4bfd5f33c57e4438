/*
 * Fragment that draws the upcoming-services screen in Compose: ComposeView takes the orchestrator
 * and view data and hands both, unchanged, to UpcomingServicesComposeView inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.compose.UpcomingServicesComposeView

class UpcomingServicesView :
    BaseComposeViewFragment<UpcomingServicesOrchestrator, UpcomingServicesContract.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: UpcomingServicesOrchestrator,
        viewData: UpcomingServicesContract.ViewData
    ) {
        VolvoAppTheme {
            UpcomingServicesComposeView(orchestrator, viewData)
        }
    }
}
