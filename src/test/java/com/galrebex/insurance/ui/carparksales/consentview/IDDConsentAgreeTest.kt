/*
 * Drives the consent screen's real view data mapper and orchestrator, with the collaborators
 * replaced by small objects that either do nothing or record what they receive. Each test builds
 * the screen through screen(), which also stores the orchestrator in lastOrchestrator, so screen()
 * must run before lastOrchestrator is read. Agreeing runs synchronously on an Unconfined scope, so
 * the assertions read uiStateFlow.value and the consented and navigated lists right after each
 * call returns. JUnit makes a new instance for each test, so both lists start empty every time.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import Uo.NavigationController
import app.insurance.MarketConfig
import app.insurance.MarketConfigLink
import app.insurance.Partner
import app.insurance.TermsAndConditions
import app.insurance.errors.ErrorMapper
import app.insurance.errors.ErrorType
import app.insurance.errors.createErrorMapper
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.insurance.domain.model.TermsHandling
import com.galrebex.insurance.domain.usecase.GetUserConsentsUseCase
import com.galrebex.insurance.domain.usecase.UserConsentUseCase
import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ScreenCloser
import consent.state.ConsentStateFactory
import consent.state.createConsentStateFactory
import featureflags.consent.ButtonState
import featureflags.consent.ConsentUiState
import featureflags.consent.FeedbackState
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The IDD disclaimer before a car-park insurance offer: the market's inline terms are shown, agreeing sends the consent
 * for them; a failed consent keeps the disclaimer with the error notification, an accepted one opens the offer's
 * sales page. Offline, the screen shows the timeout error.
 */
class IDDConsentAgreeTest {

    /**
     * Only compared in assertions: it is expected both as the disclaimer's shown URL and as the
     * single entry sent for consent.
     */
    private val termsUrl = "https://example.invalid/idd"
    /**
     * Expected as the URL of the navigation destination once the accepted consent answers with a
     * config that links here.
     */
    private val salesUrl = "https://example.invalid/offer"
    private val partner = Partner("Insurer", null)
    /**
     * One inline terms entry; the market-config use case returns it on every call, and the offline
     * test also hands it back as the consent answer.
     */
    private val inlineTerms = MarketConfig(null, partner, listOf(TermsAndConditions("idd", TermsHandling.Inline, termsUrl)))
    private val consented = mutableListOf<String>()
    /**
     * Holds the first argument of each navigateTo call made on the proxy controller, which is the
     * destination.
     */
    private val navigated = mutableListOf<Any?>()

    /**
     * accept is the answer to every consent call, and online is what the connectivity check
     * reports.
     */
    private fun screen(accept: Result<MarketConfig>, online: Boolean = true): ConsentContract.ConsentFullContract {
        // Unconfined runs each launched coroutine in the caller's thread until it first suspends,
        // so state changes are done by the time the orchestrator's calls return.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewModel = ConsentContract.createViewDataMapper(
            ConsentStateFactory.createConsentStateFactory(ErrorMapper.createErrorMapper()),
            scope,
        )
        // Keeps one collector on the state flow for the whole test; it discards each value, and
        // the tests read .value instead.
        scope.launch { viewModel.uiStateFlow.collect {} }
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
        // A dynamic proxy answers every NavigationController call with null, and only calls named
        // navigateTo are recorded.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args -> if (method.name == "navigateTo") navigated += args?.first(); null } as NavigationController
        val email = object : EmailNavigation {
            override fun sendEmail(emailAddress: String, subject: String, body: String) = Unit
        }
        // Creating the orchestrator already loads the market config: the first test sees the
        // disclaimer without any other call, and the offline test sees the error the same way.
        ConsentOrchestrator.createConsentOrchestrator(
            presentable = viewModel,
            navigation = ConsentNavigation(ScreenCloser { }, navigationController, email),
            analytics = IDDDisclaimerAnalytics("idd disclaimer", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = scope,
            getMarketConfigUseCase = GetUserConsentsUseCase { Result.success(inlineTerms) },
            acceptIDDConsentUseCase = UserConsentUseCase { consentsTo -> consented += consentsTo; accept },
            hasNetworkConnectivity = { online },
        ).also { orchestrator -> lastOrchestrator = orchestrator }
        return viewModel
    }

    /**
     * Set only in screen(), so reading it before screen() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastOrchestrator: ConsentOrchestrator

    /**
     * Expected disclaimer state: the terms URL, both buttons idle, and the given feedback, which
     * is null before any agreement.
     */
    private fun disclaimer(feedback: FeedbackState?) =
        ConsentUiState.ConsentUiData(termsUrl, false, ButtonState.ButtonIdle, ButtonState.ButtonIdle, feedback)

    @Test
    fun `agreeing to the shown terms sends the consent and a failure keeps the disclaimer with the error`() {
        val viewModel = screen(accept = Result.failure(IOException("offline")))
        assertEquals(disclaimer(feedback = null), viewModel.uiStateFlow.value)

        // With the accept answer failing, this single call sends the consent and settles the error
        // state.
        lastOrchestrator.agreeAndContinue()

        // Exactly one consent call, carrying just the inline terms' URL.
        assertEquals(listOf(termsUrl), consented)
        // After the failure, the buttons are idle again and the disclaimer stays up with
        // FeedbackError rather than leaving for an error screen.
        assertEquals(disclaimer(feedback = FeedbackState.FeedbackError), viewModel.uiStateFlow.value)
        // A failed consent opens nothing.
        assertEquals(emptyList<Any?>(), navigated)
    }

    @Test
    fun `an accepted consent opens the offer's sales page`() {
        // The success answer links to salesUrl and carries no terms, and that link decides where
        // the screen goes.
        screen(accept = Result.success(MarketConfig(MarketConfigLink(salesUrl), partner, emptyList())))

        lastOrchestrator.agreeAndContinue()

        assertEquals(listOf(termsUrl), consented)
        // Exactly one navigation, to the sales details destination for the linked URL.
        assertEquals(listOf<Any?>(PelroToDetailsDestination(salesUrl = salesUrl)), navigated)
    }

    @Test
    fun `offline the screen shows the timeout error and sends nothing`() {
        // The consent answer would succeed, so only the missing connectivity can account for the
        // error.
        val viewModel = screen(accept = Result.success(inlineTerms), online = false)

        // The timeout error state is set at creation, before any agreement.
        assertEquals(ConsentUiState.ErrorState(ErrorType.Timeout), viewModel.uiStateFlow.value)
        // Offline, no consent call is made.
        assertEquals(emptyList<String>(), consented)
    }
}
