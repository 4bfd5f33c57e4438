/*
 * Orchestrator for the guide screen that hands navigation and analytics to BaseViewOrchestrator
 * and keeps its own references to act on the continue action.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ReestablishConnectionGuideViewOrchestratorImpl(
    private val vin: String,
    private val navigation: ReestablishConnectionGuideNavigation,
    private val analytics: ReestablishConnectionGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigator = navigation,
    analyticsFacade = analytics,
    viewCoroutineScope = viewCoroutineScope,
),
    ReestablishConnectionGuideViewOrchestrator {

    /**
     * Tracks the tap before navigating, then moves on with the stored vin, flagged as
     * reestablished after an error.
     */
    override fun onContinue() {
        analytics.trackContinue()
        navigation.navigateToNext(
            vin = vin,
            reestablishedAfterError = true,
        )
    }
}
