/*
 * Declares the resend-limit screen's single dismiss action and a factory that builds its
 * implementation.
 */
package com.galrebex.auth.ui.errors.resendlimit

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.BackNavigationWrapper as ResendLimitNavigator

/**
 * Actions of the resend-limit error screen: its one button dismisses it.
 */
interface ResendLimitOrchestrator : ViewOrchestrator {
    fun onDismiss()

    companion object {
        // Callers outside this module see only the interface; navigation is the shared
        // back-navigation wrapper under a local alias.
        internal fun create(
            navigation: ResendLimitNavigator,
            analytics: ResendLimitAnalytics,
            viewCoroutineScope: CoroutineScope,
        ): ResendLimitOrchestrator = ResendLimitErrorViewOrchestratorImpl(navigation, analytics, viewCoroutineScope)
    }
}
