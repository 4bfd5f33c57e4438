/*
 * Runs the read-more screen and the startup consent prompt, then checks the screen state and the
 * destinations they open. start() builds a new read-more view model, wires it with a load function
 * supplied by each test, and calls onStart on an Unconfined scope. The assertions read the state
 * right after start() returns. Navigation is recorded by a NavigationController in the read-more
 * navigation; the last test adds a second controller that writes into the same list. The last test
 * stores consent through MarketingConsentRepository.create with a ConsentApi object whose update
 * answers with HTTP 404.
 */
package com.galrebex.marketing.consent.ui.readmore

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.marketing.consent.model.ConsentSettingDto
import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import com.galrebex.marketing.consent.repository.create
import com.galrebex.marketing.consent.ui.consent.ConsentAnalytics
import com.galrebex.marketing.consent.ui.consent.ConsentContract
import com.galrebex.marketing.consent.ui.consent.ConsentNavigation
import com.galrebex.marketing.consent.ui.consent.ConsentViewOrchestrator
import com.galrebex.marketing.consent.ui.consent.create
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import consent2.MarketingConsentReadMoreInAppOverlay
import consent2.MarketingConsentStartupAppOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import marketing.consent.ConsentApi
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import viewstate.ReadMoreViewState

/**
 * Marketing consent "read more": starting the screen loads the overlay text into the screen's
 * state; a failed load goes to the marketing consent error screen instead. Approving the startup
 * prompt while the car cloud refuses to store the consent goes to the same error screen.
 */
class MarketingConsentReadMoreTest {

    /**
     * Written by both controllers in this class; JUnit makes a new instance per test, so the list
     * starts empty in each one.
     */
    private val destinations = mutableListOf<NavigationDestination>()

    /**
     * Only navigateTo records anything; back, URI, back-stack and web browser calls do nothing.
     */
    private val navigation = ReadMoreNavigation(
        backNavigation = ScreenCloser { },
        navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                destinations += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        },
        webBrowserNavigation = object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) = Unit
        },
    )

    /**
     * Events reach an Analytics object that drops them, so analytics is not checked here.
     */
    private val analytics = ReadMoreAnalytics(
        "marketing communication read more",
        ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        ),
    )

    /**
     * load is handed straight to the view as its use case, so each test decides between success
     * and failure.
     */
    private fun start(load: suspend () -> Result<MarketingConsentReadMoreInAppOverlay>): ReadMoreContract.ReadMoreViewModel {
        val viewModel = ReadMoreContract.create()
        ReadMoreView.create(
            presentable = viewModel,
            navigation = navigation,
            analytics = analytics,
            loadMarketingConsentReadMoreTextUseCase = load,
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        ).onStart()
        // Returns the view model, not the view, because the tests check only its uiState.
        return viewModel
    }

    @Test
    fun `start shows the loaded read-more text`() {
        // The overlay text holds markup; the assertion needs the same overlay value inside Loaded.
        val overlay = MarketingConsentReadMoreInAppOverlay("Marketing", "**text** [notice](https://notice)")
        val viewModel = start { Result.success(overlay) }
        // A successful load yields Loaded with the same overlay and opens no screen.
        assertEquals(ReadMoreViewState.Loaded(overlay), viewModel.uiState().value)
        assertEquals(emptyList<NavigationDestination>(), destinations)
    }

    @Test
    fun `a failed load opens the error screen`() {
        val viewModel = start { Result.failure(IllegalStateException("offline")) }
        // After a failed load the state stays at initial, and exactly one destination, the error
        // screen, is opened.
        assertEquals(ReadMoreViewState.initial, viewModel.uiState().value)
        assertEquals(listOf<NavigationDestination>(MarketingConsentErrorDestination), destinations)
    }

    @Test
    fun `approving while the car cloud refuses to store the consent opens the error screen`() {
        // Every member except updateConsentSettings throws IllegalStateException through
        // error("not asked").
        val api = object : ConsentApi {
            override suspend fun getConsentStatus() = error("not asked")
            override suspend fun getStartupOverlayText(language: String) = error("not asked")
            override suspend fun getReadMoreOverlayText(language: String) = error("not asked")
            override suspend fun getInAppConsentSettings(language: String) = error("not asked")
            // A 404 with an empty body and no media type; the assertion below needs this
            // unsuccessful response to send the orchestrator to the error screen.
            override suspend fun updateConsentSettings(consentSettingDto: ConsentSettingDto): Response<Unit> =
                Response.error(404, "".toResponseBody(null))
        }
        // A second controller that appends to the same destinations list and is given to
        // ConsentNavigation.
        val controller = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                destinations += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val browser = object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) = Unit
        }
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        // The sink ignores submitted overlays and the startup load would throw, so only
        // onApproveButtonClick and the store call take part.
        ConsentViewOrchestrator.create(
            presentable = object : ConsentContract.ConsentSink {
                override fun submit(data: MarketingConsentStartupAppOverlay) = Unit
            },
            navigation = ConsentNavigation(ScreenCloser { }, controller, browser),
            analytics = ConsentAnalytics("marketing consent", tracker),
            loadMarketingConsentTextOnStartupUseCase = { error("not asked") },
            storeMarketingConsentUseCase = MarketingConsentRepository.create(api)::storeMarketingConsent,
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        ).onApproveButtonClick()
        // Approving while storing is refused opens only the error screen.
        assertEquals(listOf<NavigationDestination>(MarketingConsentErrorDestination), destinations)
    }
}
