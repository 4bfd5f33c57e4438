/*
 * Declares the cancel confirmation orchestrator, whose done tap defaults to dismiss, and a create
 * extension on its empty companion that forwards four dependencies positionally to the
 * implementation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

interface CancelConfirmationOrchestrator : ViewOrchestrator {
    companion object

    /**
     * Implementers must supply this, since onDoneClicked calls it unless overridden.
     */
    fun dismiss()

    /** The done button closes the page. */
    fun onDoneClicked() = dismiss()
}

internal fun CancelConfirmationOrchestrator.Companion.create(
    presentable: CancelConfirmationContract.Presentable,
    navigation: CancelConfirmationNavigation,
    analytics: CancelConfirmationAnalytics,
    viewCoroutineScope: CoroutineScope,
): CancelConfirmationOrchestrator = CancelConfirmationViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)
