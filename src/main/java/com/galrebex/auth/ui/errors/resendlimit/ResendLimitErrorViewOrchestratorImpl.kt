package com.galrebex.auth.ui.errors.resendlimit

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ResendLimitErrorViewOrchestratorImpl(
    private val navigation: ResendLimitNavigator,
    private val analytics: ResendLimitAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), ResendLimitOrchestrator {

    override fun onDismiss() {
        analytics.trackDismiss()
        navigation.close()
    }

    /**
     * Back press takes the same dismiss path, so it is tracked and closes the screen; returning
     * true marks the event as handled.
     */
    override fun onBackPressed(): Boolean {
        onDismiss()
        return true
    }

    override fun onStart() {
        super.onStart()
        analytics.trackView()
    }
}
