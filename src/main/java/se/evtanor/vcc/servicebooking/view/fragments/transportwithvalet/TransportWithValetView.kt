/*
 * Renders the transport-with-valet screen as a Compose fragment, passing the orchestrator and
 * current view data to showComposeView inside the app theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.compose.showComposeView

class TransportWithValetView : BaseComposeViewFragment<TransportWithValetOrchestrator, TransportWithValetViewData.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: TransportWithValetOrchestrator, viewData: TransportWithValetViewData.ViewData) {
        // Wrapping showComposeView in VolvoAppTheme means everything it draws is composed within
        // that theme.
        VolvoAppTheme {
            showComposeView(orchestrator, viewData)
        }
    }
}
