/*
 * Turns the error screen's retry, close and back-press events, and its start, into analytics calls
 * tagged with the authenticator process, each user action followed by its navigation step.
 */
package com.galrebex.auth.ui.errors.nointernetconnection

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class NoInternetConnectionErrorViewOrchestratorImpl(
    private val navigation: NoInternetConnectionErrorNavigation,
    private val analytics: NoInternetConnectionErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticatorProcess: String
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
),
    NoInternetConnectionErrorOrchestrator {

    override fun onRetryClicked() {
        analytics.trackRetryClicked(authenticatorProcess)
        navigation.retry()
    }

    override fun onCloseClicked() {
        analytics.trackCloseClicked(authenticatorProcess)
        navigation.close()
    }

    /**
     * A back press behaves exactly like Retry, and returning true marks the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        onRetryClicked()
        return true
    }

    /**
     * The base start logic runs before the screen-shown event is tracked.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown(authenticatorProcess)
    }
}
