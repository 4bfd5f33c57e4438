/*
 * Shows the thank-you screen after a completed booking as a Compose fragment with its toolbar
 * hidden, building its content from the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment

/**
 * ThankYou page once Service Booking is completed
 */
class ThankYouView : BaseComposeViewFragment<ThankYouOrchestrator, ThankYouContract.ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        // This runs after the base toolbar setup, so hiding the toolbar overrides whatever
        // visibility that setup chose.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ThankYouOrchestrator,
        viewData: ThankYouContract.ViewData,
    ) {
        BuildThankYouComposeView(orchestrator)
    }
}
