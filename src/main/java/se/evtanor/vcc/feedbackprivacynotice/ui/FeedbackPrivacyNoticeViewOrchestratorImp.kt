/*
 * Orchestrator for the feedback privacy notice view that hands navigation, analytics and scope to
 * BaseViewOrchestrator and enables back navigation only while the view is shown.
 */
package se.evtanor.vcc.feedbackprivacynotice.ui

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Only navigation is kept as a property, since the lifecycle callbacks need it.
 */
internal class FeedbackPrivacyNoticeViewOrchestratorImp(
        private val navigation: FeedbackPrivacyNoticeNavigation,
        analytics: FeedbackPrivacyNoticeAnalytics,
        viewCoroutineScope: CoroutineScope,
): BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), FeedbackPrivacyNoticeOrchestrator {
    
    override fun onViewAppeared() { navigation.setBackNavigationEnabled(enabled = true) }
    
    /**
     * Turning it off here limits the enabled state to between appear and disappear.
     */
    override fun onViewDisappeared() { navigation.setBackNavigationEnabled(enabled = false) }
}
