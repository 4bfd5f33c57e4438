/*
 * Hosts the thank-you screen in a compose fragment: setup runs the base setup and then turns the
 * controller off, and the content is built from the orchestrator alone, ignoring the view data it
 * receives.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment

internal class ThankYouDlsView :
    BaseComposeViewFragment<ThankYouOrchestrator, EventTracker.UserDataState>() {

    override fun setupView() {
        super.setupView()
        controller().setEnabled(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ThankYouOrchestrator,
        viewData: EventTracker.UserDataState
    ) = BuildThankYouComposeView(orchestrator = orchestrator)
}
