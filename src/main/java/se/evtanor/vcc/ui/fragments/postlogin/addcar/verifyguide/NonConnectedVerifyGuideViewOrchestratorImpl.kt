package se.evtanor.vcc.ui.fragments.postlogin.addcar.verifyguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * View Orchestrator for [NonConnectedVerifyGuideView]
 *
 * @param presentable The View's Presentable
 * @param navigation The View's Navigation implementation
 * @param analytics The View's Analytics implementation
 * @param viewCoroutineScope The viewCoroutineScope
 * @param getAuthorizedUserUseCase Provides the signed-in user whose id is presented
 */
internal class NonConnectedVerifyGuideViewOrchestratorImpl(
    private val presentable: NonConnectedVerifyGuideContract.AppointmentDetailsPresentable,
    private val navigation: NonConnectedVerifyGuideNavigation,
    private val analytics: NonConnectedVerifyGuideAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
), NonConnectedVerifyGuideOrchestrator {

    /**
     * Read once at construction, not on each start; a failed or empty result leaves it null.
     */
    private val userId: String? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.userId

    override fun onStart() {
        super.onStart()
        // Sent on every start, after the base start, so a restarted view gets the id again, null
        // included.
        presentable.setUserId(userId)
    }

    override fun onContinue() {
        // Tracked before navigating away.
        analytics.trackContinueClick()
        navigation.goToNextStep()
    }
}
