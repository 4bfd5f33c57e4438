/*
 * Handles the resend-limit error screen. Dismissing records an analytics event and then closes
 * through the back-navigation wrapper. A back press goes down the same path and reports itself
 * handled. Start runs the base logic before tracking the view.
 */
package com.galrebex.auth.ui.errors.resendlimit

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.BackNavigationWrapper as ResendLimitNavigator

internal class ResendLimitErrorViewOrchestratorImpl(
    private val navigation: ResendLimitNavigator,
    private val analytics: ResendLimitAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ResendLimitOrchestrator {

    override fun onDismiss() {
        analytics.trackDismiss()
        navigation.close()
    }

    override fun onBackPressed(): Boolean {
        onDismiss()
        return true
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackView()
    }
}
