/*
 * Builds the consent orchestrator with inline fakes that append each observable step to a shared
 * events list, then checks the order of those steps after accept or reject. The remote state
 * fetcher returns not-consented together with the given list of required document URIs. The
 * acceptor, local accept, local reject, the close navigation and the close action set on the
 * orchestrator each record a labelled entry. Tests call onStart before clicking so the fetched
 * state is in place.
 */
package com.galrebex.service.booking.ui.views.consent

import app.tracking.ScreenEventTracker
import booking.model.ConsentStatusModel
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.servicebooking.domain.usecases.consent.ConsentCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentCompletionCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The service booking consent screen: the document the server asks for is the one accepted, consent is then
 * recorded locally and the host's accept action runs; rejecting records nothing remote and closes the screen.
 */
class ConsentScreenAcceptTest {

    /**
     * JUnit creates a new instance for each test, so this log starts empty in every test.
     */
    private val events = mutableListOf<String>()

    /**
     * Analytics, trackers and the presentable are no-op fakes; only the callbacks that write to
     * events are asserted.
     */
    private fun orchestrator(required: List<String>): ConsentOrchestrator {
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
        val presentable = object : ConsentContract.ConsentPresentable {
            override fun presentLoading(value: Boolean) = Unit
            override fun presentAcceptLoading(value: Boolean) = Unit
        }
        val navigation = object : ConsentNavigation {
            override fun close() { events += "closed" }
        }
        return ConsentOrchestrator.createConsentViewOrchestrator(
            presentable = presentable,
            navigation = navigation,
            analytics = ConsentAnalytics("consent", ScreenEventTracker(analytics, trackers), null),
            fetchRemoteUserConsentUseCase = ConsentStateFetcher { Result.success(ConsentStatusModel(false, required)) },
            createUserConsentUseCase = ConsentDocumentAcceptor { uri -> events += "accepted $uri"; Result.success(Unit) },
            acceptUserLocalConsentUseCase = ConsentCallback { events += "local accept" },
            rejectUserLocalConsentUseCase = ConsentCompletionCallback { events += "local reject" },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        ).also { it.setCloseAction { events += "host accept action" } }
    }

    @Test
    fun acceptingSendsTheRequiredDocumentThenRecordsConsentLocally() {
        // Two required URIs are given, yet only the first is sent to the acceptor, followed by
        // local accept and then the action set through setCloseAction.
        val consent = orchestrator(listOf("https://example.invalid/privacy", "https://example.invalid/other"))
        consent.onStart()
        consent.onAcceptConsentClick()
        assertEquals(listOf("accepted https://example.invalid/privacy", "local accept", "host accept action"), events)
    }

    @Test
    fun rejectingRecordsOnlyLocallyAndClosesTheScreen() {
        val consent = orchestrator(listOf("https://example.invalid/privacy"))
        consent.onStart()
        // Reject runs the local reject callback and then closes through navigation. The acceptor
        // is never called, so no accepted entry appears.
        consent.onRejectConsentClick()
        assertEquals(listOf("local reject", "closed"), events)
    }
}
