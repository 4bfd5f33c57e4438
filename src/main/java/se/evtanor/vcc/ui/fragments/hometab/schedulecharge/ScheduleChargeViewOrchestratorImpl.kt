/*
 * Turns the schedule-charge screen's shown, primary-click and back events into analytics calls and
 * navigation, and hands navigation, analytics and the scope to the base orchestrator too.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of an Orchestrator; listening to actions from the ViewModel and reacts accordingly
 */
internal class ScheduleChargeViewOrchestratorImpl(
    private val presentable: ScheduleChargeContract.FeedbackPresentable,
    private val navigation: ScheduleChargeNavigation,
    private val analytics: ScheduleChargeAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    ScheduleChargeOrchestrator {

    override fun onScreenShown() {
        // The enabled state is read at the moment of the event.
        analytics.trackScreenShown(presentable.enabledState().value)
    }

    override fun onPrimaryActionClicked() {
        // Tracking runs before navigation, so the recorded state is read before the screen
        // changes.
        analytics.trackPrimaryActionClicked(presentable.enabledState().value)
        navigation.navigateTo(presentable.navigationTarget())
    }

    override fun onBackPressed() {
        analytics.trackBackPressed()
        navigation.navigateBack()
    }
}
