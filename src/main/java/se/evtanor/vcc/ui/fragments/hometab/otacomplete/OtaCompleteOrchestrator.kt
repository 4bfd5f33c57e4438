package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Actions of the OTA complete screen, as OtaCompleteComposeView calls them.
 */
interface OtaCompleteOrchestrator : ViewOrchestrator {

    /** The done button: tracks the close and closes the screen. */
    fun onDone()

    companion object
}

internal fun OtaCompleteOrchestrator.Companion.create(
    navigation: OtaCompleteNavigation,
    analytics: OtaCompleteAnalytics,
    viewCoroutineScope: CoroutineScope,
): OtaCompleteOrchestrator = OtaCompleteViewOrchestratorImpl(navigation, analytics, viewCoroutineScope)
