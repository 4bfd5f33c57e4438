/*
 * Orchestrates the overview screen by handing navigation, analytics and the view coroutine scope
 * to BaseViewOrchestrator and adding an exit action.
 */
package se.evtanor.vcc.servicebooking.view.fragments.overviewinfo

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class OverviewInformationViewOrchestratorImpl(
    private val presentable: OverviewInformationContract.FeedbackPresentable,
    private val navigation: OverviewInformationNavigation,
    private val analytics: OverviewInformationAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), OverviewInformationViewOrchestrator {

    /**
     * The exit is tracked first, then navigation leaves the screen.
     */
    override fun exit() {
        analytics.trackExit()
        navigation.exit()
    }
}
