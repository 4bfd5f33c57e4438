/*
 * Builds the journal onboarding screen over the real data-sharing journal, with a mocked gRPC
 * privacy-settings stub as the only remote, and checks what "turn on" sends and where it
 * navigates. open() wires the stub, the journal, a navigation recorder and the orchestrator,
 * starts the screen and runs the scheduler until idle; the test then clicks and idles again before
 * asserting. Every scope runs on one StandardTestDispatcher, so nothing happens until
 * advanceUntilIdle. The fields that record requests, navigations and loads are shared across
 * open() calls, so a second screen adds to the first one's counts.
 */
package com.galrebex.vallevel.ui.lanrebex

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import analytics.vallevel.ValleVelOnboardingAnalytics
import android.net.Uri
import android.os.Bundle
import app.navigation.trips.TripsNavigation
import app.ralmenia.ui.TripSortMode
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.datasharing.data.create
import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.SharedSettingsDataSource
import com.galrebex.car.datasharing.data.datasource.create
import datasharing.DataSharingJournal
import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.datasharing.domain.usecase.provideJournalStatusUseCase
import com.galrebex.car.datasharing.domain.usecase.provideSetJournalEnabledUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub
import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import com.galrebex.conncar.services.ServicesProtos.SetPrivacySettingStateRequest
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.orchestrator.createLanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract
import com.galrebex.vallevel.ui.lanrebex.viewmapper.create
import com.google.protobuf.Empty
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.StackTraceLogger
import onboardingstate.OnboardingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import trip.TripInformation

/**
 * Turning on the trips log (the journal consent): the car's privacy settings stream says the
 * journal is off, so the onboarding shows; "turn on" sets the journal's privacy setting on for
 * the car (gRPC PrivacySettings.SetPrivacySettingState), then loads the trips and opens them. A
 * refused setting keeps the onboarding.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripsLogConsentTest {

    /**
     * The car id expected both in each request and in its vin metadata header.
     */
    private val vin = "YV1TEST0000000021"
    /**
     * The service id that the stream reports the journal under and that each set request must
     * carry.
     */
    private val journalService = "be80435d-66ba-4f9f-901d-28d8ff99753c"
    /**
     * One scheduler behind every scope, so advanceUntilIdle runs the view's, the journal's and the
     * stub's coroutines together.
     */
    private val scheduler = TestCoroutineScheduler()
    private val dispatcher = StandardTestDispatcher(scheduler)
    /**
     * Every scope made by scope(); tearDown cancels them all, which also ends the stub's stream,
     * since it suspends in awaitCancellation.
     */
    private val scopes = mutableListOf<CoroutineScope>()
    /**
     * Each set request paired with the vin header read from its metadata, or null if that header
     * is absent.
     */
    private val sent = mutableListOf<Pair<SetPrivacySettingStateRequest, String?>>()
    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Counts LoadTripsUseCase calls; a successful turn-on must load exactly once.
     */
    private var loads = 0

    @After
    fun tearDown() {
        // Cancelling first stops every coroutine that still runs on the test dispatcher before
        // Main is reset.
        scopes.forEach { it.cancel() }
        Dispatchers.resetMain()
    }

    private fun scope() = CoroutineScope(dispatcher).also { scopes += it }

    /** The journal's privacy setting as it comes off the wire: type, service id, enabled. */
    private fun journalSetting(enabled: Boolean): PrivacySettingsV2StreamResponse {
        // parseFrom builds the stream message from raw wire bytes around the id, so enabled
        // changes only the final byte.
        val id = journalService.toByteArray()
        return PrivacySettingsV2StreamResponse.parseFrom(
            byteArrayOf(0x08, 0x01, 0x12, id.size.toByte()) + id + byteArrayOf(0x18, if (enabled) 1 else 0),
        )
    }

    private fun open(refuse: Boolean): Pair<LanreBexViewOrchestrator, LanreBexViewDataContract.LanreBexMapper> {
        // Set on each open() call, which runs twice in the test; both calls set the same
        // dispatcher.
        Dispatchers.setMain(dispatcher)
        val service = mockk<PrivacySettingsCoroutineStub>()
        // The stream reports the journal off once and then suspends until cancelled, so the status
        // stays off while the screen is open.
        every { service.getPrivacySettingsV2Stream(any(), any()) } returns flow {
            emit(journalSetting(enabled = false))
            awaitCancellation()
        }
        // Records the request before deciding, so a refused call still counts in sent; refuse
        // turns the reply into a PERMISSION_DENIED StatusException.
        coEvery { service.setPrivacySettingState(any(), any()) } answers {
            sent += firstArg<SetPrivacySettingStateRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            if (refuse) throw StatusException(Status.PERMISSION_DENIED)
            Empty.getDefaultInstance()
        }
        // The real journal over the mocked stub; supportsGrpcStatusService is true, and the legacy
        // source is a proxy that throws if any of its methods is reached.
        val journal = DataSharingJournal.create(
            sharedSettingsDataSource = SharedSettingsDataSource.create { Result.success(service) },
            legacySharedSettingDataSource = Proxy.newProxyInstance(
                LegacySharedSettingDataSource::class.java.classLoader, arrayOf(LegacySharedSettingDataSource::class.java),
            ) { _, _, _ -> error("the gRPC status service is used") } as LegacySharedSettingDataSource,
            supportsGrpcStatusService = { true },
            coroutineApplicationScope = scope(),
            logger = StackTraceLogger,
        )
        // Only navigateTo is recorded; the other navigation calls do nothing.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(
                    event: Analytics.AnalyticsEvent,
                    params: Map<Analytics.AnalyticsParam, Any>,
                    trackers: Set<Analytics.Trackers>,
                ) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        val viewScope = scope()
        val viewData = LanreBexViewDataContract.Default.create(viewScope)
        // The trips use case emits one mocked trip, the load counts its calls and succeeds, and
        // renaming is supported.
        val screen = LanreBexViewOrchestrator.createLanreBexViewOrchestrator(
            vin = Vin(vin),
            presentable = viewData,
            navigation = TripsNavigation({ }, navigation),
            analytics = ValleVelOnboardingAnalytics("", tracker),
            viewCoroutineScope = viewScope,
            getJournalStatusUseCase = StatusNotificationUseCase.provideJournalStatusUseCase(journal),
            updateJournalStatusUseCase = SetJournalEnabledUseCase.provideSetJournalEnabledUseCase(journal),
            tripsUseCase = TripListUseCase { flowOf(listOf(mockk<TripInformation>())) },
            loadTripsUseCase = object : LoadTripsUseCase {
                override suspend fun invoke(vin: String): Result<Unit> = Result.success(Unit).also { loads++ }
            },
            resetFiltersUseCase = ResetFiltersUseCase { Result.success(Unit) },
            supportsTripsRenaming = { true },
        )
        // onStart subscribes to the journal status; advancing until idle lets the stream's first
        // emission reach the view data before the caller reads it.
        screen.onStart()
        scheduler.advanceUntilIdle()
        return screen to viewData
    }

    @Test
    fun turningOnTheTripsLogSetsTheJournalConsentAndOpensTheTrips() {
        val (screen, viewData) = open(refuse = false)
        // Before any click: not loading, the onboarding shows and nothing has opened.
        assertFalse(viewData.loading.value)
        assertEquals(OnboardingState.Onboarding, viewData.screenState.value)
        assertEquals(emptyList<NavigationDestination>(), opened)

        screen.onTurnOnTripsLogClick()
        // Runs the set request, the trip load and the navigation that the click starts.
        scheduler.advanceUntilIdle()

        // single() also proves that exactly one request was sent.
        val (request, vinHeader) = sent.single()
        // The request carries this car, the journal's service id and enabled set to true.
        assertEquals(listOf<Any>(vin, journalService, true), listOf(request.vin, request.serviceId, request.enabled))
        assertEquals(vin, vinHeader)
        assertEquals(1, loads)
        // A single navigation, to the trips of this car.
        assertEquals(listOf<NavigationDestination>(TripsDestination(Vin(vin))), opened)

        // A second screen whose stub refuses; sent and opened still hold the first screen's
        // entries.
        val (refused, refusedView) = open(refuse = true)
        refused.onTurnOnTripsLogClick()
        scheduler.advanceUntilIdle()

        // The refused request is still recorded, making two in all, but no second navigation
        // follows.
        assertEquals(2, sent.size)
        assertEquals(1, opened.size)
        // The screen stays on the onboarding, with status ByDistance after the failure.
        assertEquals(OnboardingState.Onboarding, refusedView.screenState.value)
        assertEquals(TripSortMode.ByDistance, refusedView.status.value)
    }
}
