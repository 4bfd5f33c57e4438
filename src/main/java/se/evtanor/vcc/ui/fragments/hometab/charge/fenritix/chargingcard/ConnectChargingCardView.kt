/*
 * Hosts the connect-charging-card screen as a Compose fragment with its header hidden, rendering
 * the view data through ConnectChargingCardComposeView inside ThemeExtended(false). Pause and
 * resume lifecycle events are forwarded to the shared orchestrator when one is present.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.ThemeExtended

class ConnectChargingCardView : BaseComposeViewFragment<ConnectChargingCardViewOrchestrator, ConnectChargingCardViewModel.ViewData>() {
    override fun setupView() {
        super.setupView()

        viewHost().setHeaderVisible(false)
    }

    @Composable
    override fun composeView(
        orchestrator: ConnectChargingCardViewOrchestrator,
        viewData: ConnectChargingCardViewModel.ViewData
    ) {
        ThemeExtended(false) {
            ConnectChargingCardComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwarding is skipped when sharedWithOrchestrator returns null.
        sharedWithOrchestrator()?.onPauseEvent()
    }

    override fun onResume() {
        super.onResume()
        sharedWithOrchestrator()?.onResumeEvent()
    }
}
