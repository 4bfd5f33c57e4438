/*
 * Tests the debt alert orchestrator against a fixed in-debt result. The alert's visibility is read
 * from the presentable's debtStatusFlow after onStart. Navigation goes through a fake
 * NavigationController that records every destination it is given. The coroutines run on an
 * Unconfined scope, so their effects are already visible when onStart returns.
 */
package com.galrebex.fenritix.component.ui.debtalert

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The public charging debt alert: it shows once the user is found in debt, stays hidden when the
 * lookup fails, and a tap opens the charging sessions of the car it was placed for.
 */
class DebtAlertOrchestratorTest {

    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * Destinations passed to navigateTo, in order; a tap on the alert is checked against this
     * list.
     */
    private val opened = mutableListOf<NavigationDestination>()

    /**
     * Builds the orchestrator with a use case that always returns inDebt. Analytics and the back
     * navigation do nothing, so only the alert state and the recorded destinations can be
     * observed.
     */
    private fun alert(inDebt: Result<Boolean>): Pair<DebtAlertOrchestrator, DebtAlertContract.DebtAlertPresentable> {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val presentable = DebtAlertContract.createPresentable()
        val orchestrator = DebtAlertOrchestrator.createOrchestrator(
            presentable = presentable,
            navigation = DebtAlertNavigator(navigation = navigation, backNavigation = { }),
            analytics = DebtAlertAnalytics("debt alert", ScreenEventTracker(analytics, trackers)),
            isUserInDebtUseCase = IsUserInDebtUseCase { inDebt },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            vin = vin,
        )
        // The orchestrator drives the screen, and the presentable is returned with it so the test
        // can read the flows it sets.
        return orchestrator to presentable
    }

    @Test
    fun aUserInDebtSeesTheAlertAndATapOpensTheCarsChargingSessions() {
        val (orchestrator, viewData) = alert(Result.success(true))
        orchestrator.onStart()
        assertEquals(true, viewData.debtStatusFlow.value)

        // navigateBack is the tap handler here. It opens the sessions of the vin the alert was
        // built with, and nothing else is opened.
        orchestrator.navigateBack()
        assertEquals(listOf<NavigationDestination>(FenriTixSessionsDestination(vin = vin)), opened)
    }

    @Test
    fun aFailedDebtLookupShowsNoAlert() {
        val (orchestrator, viewData) = alert(Result.failure(IllegalStateException("offline")))
        orchestrator.onStart()
        // A failed lookup is not shown as a debt: the flow reads false, not true and not null.
        assertEquals(false, viewData.debtStatusFlow.value)
    }
}
