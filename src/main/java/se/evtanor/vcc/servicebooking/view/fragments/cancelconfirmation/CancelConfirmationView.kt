/*
 * Shows the cancel-confirmation screen as a Compose fragment. It sets up a toolbar with a back
 * indicator and an empty title, then draws CancelConfirmationViewComposeView inside VolvoAppTheme,
 * passing along the orchestrator and view data it receives.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation.compose.CancelConfirmationViewComposeView

class CancelConfirmationView : BaseComposeViewFragment<CancelConfirmationOrchestrator, CancelConfirmationContract.ViewData>() {
    override fun configureToolbar() {
        // The base setup runs first, so the two settings below are applied on top of it.
        super.configureToolbar()
        // The back indicator stays shown (the nav icon is not hidden).
        toolbarManager.setBackIndicatorVisible(true)
        toolbarManager.setTitle("")
    }

    @Composable
    override fun ComposeView(
        orchestrator: CancelConfirmationOrchestrator,
        viewData: CancelConfirmationContract.ViewData
    ) {
        VolvoAppTheme {
            CancelConfirmationViewComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
