/*
 * Wires the safety-coach consent screen from its real view-data mapper and orchestrator over
 * fakes. The fakes are a consent description that always succeeds, a put use case that records
 * each request and can be made to fail, and a reflective navigation controller that records
 * navigateTo arguments. Everything runs on Dispatchers.Unconfined, so each coroutine runs up to
 * its first real suspension before the launching call returns. The fakes never suspend, so tests
 * can read viewState().value right after onStart and onConsentClick.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import Uo.NavigationController
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.usecase.ConsentStatusUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import consent5.ConsentViewState
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import teltavan.consent.TeltaVanConsentRequest
import teltavan.consent.mapper.TeltaVanConsentMapper
import teltavan.consent.mapper.createConsentMapper
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanPartner
import teltavan.model.TeltaVanTerm

/**
 * Activating the safety coach: the partner's terms are shown, consenting sends answer=true for the car's consent and
 * opens the score overview in place of the flow; a failed request keeps the page with the error notification.
 */
class TeltaVanConsentAcceptTest {

    private val vin = Vin("YV1AAAAAAAA000001")
    private val sent = mutableListOf<TeltaVanConsentRequest>()
    private val navigated = mutableListOf<Any?>()

    /**
     * Returns the orchestrator to drive and the mapper to inspect; each call builds its own scope
     * and mapper but writes into the test instance's sent and navigated lists.
     */
    private fun screen(putFails: Boolean): Pair<TeltaVanConsentOrchestrator, TeltaVanConsentContract.TeltaVanConsentPresenter> {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewModel = TeltaVanConsentContract.createViewDataMapper(TeltaVanConsentMapper.createConsentMapper(), scope)
        // Keeps a subscriber on viewState while the test reads its value.
        scope.launch { viewModel.viewState().collect {} }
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
        // Every call on the proxy returns null; only navigateTo records its first argument, the
        // destination.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args -> if (method.name == "navigateTo") navigated += args?.first(); null } as NavigationController
        val description = object : ConsentStatusUseCase {
            override suspend fun invoke(vin: Vin, consentId: String) = Result.success(
                TeltaVanConsentDescription(
                    TeltaVanPartner("partner-1", "Insurer", "Insurer Ltd", null),
                    listOf(TeltaVanTerm("Terms", "https://example.invalid/terms")),
                ),
            )
        }
        val put = object : PutTeltaVanConsentUseCase {
            override suspend fun put(teltaVanConsentRequest: TeltaVanConsentRequest): Result<Unit> {
                sent += teltaVanConsentRequest
                // putFails picks the answer, and the request is recorded either way.
                return if (putFails) Result.failure(IOException("offline")) else Result.success(Unit)
            }
        }
        val orchestrator = TeltaVanConsentOrchestrator.createOrchestrator(
            vin,
            "consent-1",
            viewModel,
            TeltaVanConsentNavigator(ScreenCloser { }, navigationController, "start"),
            TeltaVanConsentAnalytics("Safety coach consent", ScreenEventTracker(analytics, trackers)),
            description,
            put,
            scope,
        )
        return orchestrator to viewModel
    }

    @Test
    fun consentingActivatesTheCoachAndOpensTheScoreOverview() {
        val (orchestrator, viewModel) = screen(putFails = false)
        orchestrator.onStart()
        // The cast fails if onStart did not reach the Data state.
        val page = viewModel.viewState().value as ConsentViewState.Data
        assertEquals(listOf("Terms"), page.terms.map { it.title })

        orchestrator.onConsentClick()
        // The request carries the consent id, the VIN as its string, and true as the answer.
        assertEquals(listOf(TeltaVanConsentRequest("consent-1", vin.value, true)), sent)
        // ClearTask puts the score overview in place of the consent flow.
        assertEquals(
            listOf(TeltaVanScoreOverviewDestination(vin, "TeltaVanScoreOverviewDestination", TeltaVanNavigationFlag.ClearTask)),
            navigated,
        )
    }

    @Test
    fun aFailedRequestKeepsThePageWithTheErrorNotification() {
        val (orchestrator, viewModel) = screen(putFails = true)
        orchestrator.onStart()
        orchestrator.onConsentClick()
        val page = viewModel.viewState().value as ConsentViewState.Data
        // A non-null feedbackContent is the error notification, and the empty navigated list shows
        // the page stayed open.
        assertNotNull(page.feedbackContent)
        assertTrue(navigated.isEmpty())
    }
}
