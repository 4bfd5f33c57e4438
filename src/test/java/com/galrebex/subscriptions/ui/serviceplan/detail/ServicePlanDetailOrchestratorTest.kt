/*
 * Builds the detail orchestrator with create over a recording Analytics and a navigator that only
 * counts navigateUp. It then checks both calls the screen makes: onStart and onBackPressed.
 */
package com.galrebex.subscriptions.ui.serviceplan.detail

import Uo.NavigationController
import Uo.NavOptionsBuilder
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The service plan detail screen reports its view under its screen name, and back closes it. */
class ServicePlanDetailOrchestratorTest {

    /**
     * Holds the params of each tracked event; the screen name appears among their values.
     */
    private val events = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()
    /**
     * Counts navigateUp calls; every other navigation does nothing.
     */
    private var ups = 0

    private val analytics = object : Analytics {
        override fun trackEvent(
            event: Analytics.AnalyticsEvent,
            params: Map<Analytics.AnalyticsParam, Any>,
            trackers: Set<Analytics.Trackers>,
        ) {
            events += params
        }
    }

    private val navigator = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
        override fun navigateUp(bundle: Bundle?) { ups++ }
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    @Test
    fun `start reports the screen view and back navigates up`() = runTest {
        val tracker = ScreenEventTracker(analytics, object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        })
        val orchestrator = ServicePlanDetailOrchestrator.create(
            navigation = ServicePlanDetailNavigation(navigator),
            analytics = ServicePlanDetailAnalytics("service_plan_detail", tracker),
            coroutineScope = backgroundScope,
        )

        orchestrator.onStart()
        // There is no runCurrent here, so the screen view must already be recorded when onStart
        // returns, not on a later coroutine.
        assertEquals(1, events.size)
        // The name given to ServicePlanDetailAnalytics is among the event's param values.
        assertTrue(events.single().values.contains("service_plan_detail"))

        // True means the screen handled back, through one navigateUp.
        assertTrue(orchestrator.onBackPressed())
        assertEquals(1, ups)
    }
}
