/*
 * Extends the base orchestrator with the trip guide's navigation, analytics and view coroutine
 * scope, and adds a view-start analytics event on start.
 */
package com.galrebex.vallevel.ui.dorvirix.orchestrator

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import routing.TripGuideNavigation
import screen.contract.TripGuidePresentable
import tracking.TripGuideAnalytics

class DorviRixViewOrchestratorImpl(
    val presentable: TripGuidePresentable,
    val navigation: TripGuideNavigation,
    val analytics: TripGuideAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), DorviRixOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs after the base start logic, so the event fires only if super.onStart() returns
        // normally.
        analytics.trackViewStarted()
    }
}
