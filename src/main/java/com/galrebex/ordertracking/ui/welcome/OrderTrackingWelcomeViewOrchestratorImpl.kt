/*
 * Drives the welcome sheet. On start it logs the screen view and pushes the username and image URL
 * to the presentable. It then closes the sheet after a fixed delay. With a blank URL the delay
 * starts at once. Otherwise it starts when the view reports that the image loaded (showContent) or
 * failed (showError).
 */
package com.galrebex.ordertracking.ui.welcome

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class OrderTrackingWelcomeViewOrchestratorImpl(
    private val presentable: OrderTrackingWelcomeContract.WelcomeViewActions,
    navigation: WelcomeNavigation,
    private val analytics: WelcomeAnalytics,
    private val username: String,
    private val carImageUrl: String,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    OrderTrackingWelcomeView2 {

    /**
     * Set by the first startTimer call and never cleared, so later calls neither restart nor
     * extend the countdown.
     */
    private var startTimerJob: Job? = null

    private val navigationImpl: WelcomeNavigation = navigation

    override fun onBackPressed(): Boolean {
        return true // consume back presses; the timer closes the view
    }

    override fun onStart() {
        super.onStart()
        analytics.logScreenView()
        presentable.setUsername(username)
        presentable.setCarImageUrl(carImageUrl)
        if (carImageUrl.isBlank()) {
            startTimer()
        }
    }

    override fun showContent() {
        startTimer()
    }

    override fun showError(exception: Exception, carImageUrl: String?) {
        analytics.logImageLoadError(exception)
        startTimer()
    }

    private fun startTimer() {
        // welcome pop up should be displayed for 4 seconds
        if (startTimerJob == null) {
            startTimerJob = launch {
                delay(WELCOME_TIME)
                navigationImpl.close()
            }
        }
    }

    companion object {
        private const val WELCOME_TIME = 4000L
    }
}
