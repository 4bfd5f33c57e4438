/*
 * Runs the non-recoverable error screen. A back press records a view event and then closes the
 * screen, and start only defers to the base class. The companion extension below is the factory
 * that returns the orchestrator typed as ErrorScreen.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ErrorScreenOrchestrator(
    private val presentable: NonRecoverableErrorContract.Actions,
    private val navigation: ErrorViewNavigation,
    private val analytics: NonRecoverableErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ErrorScreen {

    override fun onBack() {
        // The event is tracked before close is called, so it is recorded while the screen is still
        // open.
        analytics.trackView()
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
    }
}

/**
 * Hides the internal class behind the ErrorScreen interface and passes each argument through in
 * the same order.
 */
internal fun ErrorScreen.Companion.createErrorScreenOrchestrator(
    presentable: NonRecoverableErrorContract.Actions,
    navigation: ErrorViewNavigation,
    analytics: NonRecoverableErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
): ErrorScreen = ErrorScreenOrchestrator(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)
