/*
 * Hosts the transport-options screen as a fragment whose Compose content wraps
 * SelectTransportComposeView in VolvoAppTheme, passing the orchestrator and view data through
 * unchanged.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptions

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.transportoptions.compose.SelectTransportComposeView

class TransportOptionsView :
    BaseComposeViewFragment<TransportOptionsOrchestrator, TransportOptionsContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: TransportOptionsOrchestrator,
        viewData: TransportOptionsContract.ViewData
    ) {
        // Wrapping in the theme makes whatever it provides available to SelectTransportComposeView
        // and everything it composes.
        VolvoAppTheme {
            SelectTransportComposeView(
                orchestrator,
                viewData
            )
        }
    }
}
