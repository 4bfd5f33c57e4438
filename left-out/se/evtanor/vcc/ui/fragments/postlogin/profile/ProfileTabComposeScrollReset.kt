package se.evtanor.vcc.ui.fragments.postlogin.profile

import androidx.compose.foundation.ScrollState

/**
 * Animates [scrollState] back to the top and then notifies the orchestrator.
 */
suspend fun scrollToTopAndNotify(
    scrollState: ScrollState,
    orchestrator: ProfileTabOrchestrator,
) {
    scrollState.animateScrollTo(0)
    // Runs only after animateScrollTo returns, so a cancelled animation never notifies the
    // orchestrator.
    orchestrator.onScrolledToTop()
}
