/*
 * Drives the valet feedback confirmation view. It passes navigation and analytics to
 * BaseViewOrchestrator, delegates back navigation, and tracks a view event on start.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackconfirmationvalet

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class FeedbackConfirmationValetViewOrchestratorImpl(
    override val presentable: AppointmentSummaryValetContract.FeedbackPresentable,
    private val navigation: FeedbackConfirmationValetNavigation,
    private val analytics: FeedbackConfirmationValetAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    FeedbackConfirmationValetViewOrchestrator {

    override fun navigateBack() = navigation.navigateBack()

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart(), so the base start handling finishes before the view is
        // tracked.
        analytics.trackView()
    }
}
