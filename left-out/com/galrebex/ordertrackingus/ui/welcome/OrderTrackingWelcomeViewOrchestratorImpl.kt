/*
 * Shows a welcome with the username and car image, then moves to the next screen four seconds
 * after the countdown starts. The countdown begins at once for a blank image URL, otherwise on an
 * image error or fallback.
 */
package com.galrebex.ordertrackingus.ui.welcome

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class OrderTrackingWelcomeViewOrchestratorImpl(
    private val presentable: WelcomeContent.Presentable,
    private val navigation: OrderTrackingWelcomeNavigation,
    private val analytics: OrderTrackingWelcomeAnalytics,
    private val username: String,
    private val carImageUrl: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    WelcomeOrchestrator {
    /**
     * Set once and never cleared, so at most one navigateNext is scheduled per instance.
     */
    private var timerJob: Job? = null

    /**
     * Always returns true without calling navigation.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * A failed image still leads to the next screen.
     */
    override fun onError(exception: Exception, carImageUrl: String) {
        analytics.trackError(exception)
        startTimer()
    }

    private fun startTimer() {
        if (timerJob == null) {
            timerJob = launchInViewScope {
                delay(ORDERTRACKING_WELCOME_DELAY)
                navigation.navigateNext()
            }
        }
    }

    override fun onFallback() {
        startTimer()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentable.showUsername(username)
        presentable.showCarImage(carImageUrl)

        // begin countdown right away when there is no car image to load
        if (carImageUrl.isBlank()) {
            startTimer()
        }
    }

    private companion object {
        /**
         * Milliseconds, as delay takes them: four seconds.
         */
        const val ORDERTRACKING_WELCOME_DELAY = 4_000L
    }
}
