/*
 * Declares the attempt-limit screen's single dismiss action and a factory that builds its
 * implementation.
 */
package com.galrebex.auth.ui.errors.attemptlimit

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.BackNavigationWrapper as AttemptLimitNavigation

/**
 * Actions of the attempt-limit error screen: its one button dismisses it.
 */
interface ErrorViewOrchestrator : ViewOrchestrator {
    fun onDismiss()

    companion object {
        // Internal, so only this module builds one; the back-navigation wrapper comes in under an
        // alias naming this screen.
        internal fun create(
            navigation: AttemptLimitNavigation,
            analytics: AttemptLimitAnalytics,
            viewCoroutineScope: CoroutineScope,
        ): ErrorViewOrchestrator = AttemptLimitErrorViewOrchestratorImpl(navigation, analytics, viewCoroutineScope)
    }
}
