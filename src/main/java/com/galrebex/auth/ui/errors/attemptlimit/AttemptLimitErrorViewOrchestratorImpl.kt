/*
 * Drives the attempt-limit error screen. Dismissing records analytics and then closes through
 * navigation, back press reuses that same path, and starting logs a screen view after the base
 * start logic.
 */
package com.galrebex.auth.ui.errors.attemptlimit

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.BackNavigationWrapper as AttemptLimitNavigation

internal class AttemptLimitErrorViewOrchestratorImpl(
    private val navigation: AttemptLimitNavigation,
    private val analytics: AttemptLimitAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ErrorViewOrchestrator {

    override fun onDismiss() {
        // The dismiss is tracked before close, so the event is recorded while the screen is still
        // open.
        analytics.trackDismiss()
        navigation.close()
    }

    // Back press is handled the same way as dismissing the error
    override fun onBackPressed(): Boolean {
        onDismiss()
        return true
    }

    override fun onStart() {
        // Naming BaseViewOrchestrator makes sure the base class's start logic runs before the
        // screen view is tracked.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
    }

}
