/*
 * Renders the verify flow by switching on the state flow, with orchestrator method references as
 * the callbacks, so every tap goes back to NonConnectedVerifyOrchestrator.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Shows the view for the current state: the guide until the check starts, the loader while it
 * runs, then the done or the error view.
 */
@Composable
fun NonConnectedVerifyComposeView(
    orchestrator: NonConnectedVerifyOrchestrator,
    viewData: NonConnectedVerifyViewData.ObservableViewState,
) {
    // collectAsState recomposes this function on each new state or image URL, which swaps the view
    // that is shown.
    val state by viewData.state.collectAsState()
    val imgUrl by viewData.imgUrl.collectAsState()
    when (state) {
        // Dismissed shows the same home view as Initial, with the same header image and actions.
        NonConnectedVerifyEvent.Initial, NonConnectedVerifyEvent.Dismissed -> NonConnectedVerifyHomeView(
            headerImage = imgUrl,
            onBackClick = orchestrator::onBackClick,
            onVerifyGuideClick = orchestrator::onVerifyGuideClick,
            onNotNowClick = orchestrator::onNotNowClick,
            onVerifyConnectClick = orchestrator::onVerifyConnectClick,
        )
        NonConnectedVerifyEvent.Loading -> NonConnectedVerifyLoadingView()
        NonConnectedVerifyEvent.Verified -> NonConnectedVerifiedView(onConfirmClick = orchestrator::onVerifyDoneConfirmClick)
        NonConnectedVerifyEvent.NotConnected -> NonConnectedVerifyErrorView(
            onSkipClick = orchestrator::onSkipClick,
            onTryAgainClick = orchestrator::onTryAgainClick,
        )
    }
}
