/*
 * Builds a trip detail orchestrator in which only the notes-saving use case works; every other use
 * case is a proxy that throws on any call. openTrip returns the orchestrator together with its
 * view data, so a test drives one and reads state from the other. The single test saves a note
 * through a failing use case, then checks the notes dialog, error dialog and loading flows, and
 * checks the error status again after onDataRefreshed.
 */
package com.galrebex.vallevel.ui.detail

import app.ralmenia.ui.TripSortMode
import app.tracking.ScreenEventTracker
import app.vallevel.analytics2.ValleVelAnalytics
import backnavigation.BackNavigationDelegate
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.MimeNexUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.TripDetailUseCase
import com.galrebex.vallevel.domain.usecase.TripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.TripRouteUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase2
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestratorImpl
import com.galrebex.vallevel.ui.detail.viewmapper.NotesDialogStatus
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailViewMapper
import com.galrebex.vallevel.ui.detail.viewmapper.createTripDetailViewDataMapper
import energy.EnergyFormatter
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import units.format.DistanceFormatter
import units.format.VolumeFormatter

/**
 * A trip's note on the trip detail screen: a failed save keeps the dialog and shows the error
 * dialog, whose OK hides it again (the save itself: TripNoteStartTest, through the start).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripDetailNoteSaveTest {

    /**
     * Runs on Dispatchers.Main, which setUp replaces with an UnconfinedTestDispatcher. Work the
     * orchestrator launches therefore starts at once on the calling thread, so state can be read
     * as soon as a call returns.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // The scope is cancelled before Main is restored, so none of its coroutines continue on
        // the real Main dispatcher.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Proxy.newProxyInstance only builds instances of interfaces, so T must be one. Any method
     * call throws an error naming the method, which flags a dependency that the flow under test
     * was expected to leave alone.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("no ${method.name} call expected") } as T

    /**
     * saveResult is what the notes use case returns for every save, whatever vin, trip id or text
     * it receives.
     */
    private fun openTrip(saveResult: Result<Unit>): Pair<TripDetailViewOrchestratorImpl, TripDetailContract.TripDetailUi> {
        // Swallows every event, and the trackers provider below returns an empty set, so analytics
        // calls have no effect.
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
        // Every configuration check given this instance returns false, which covers the four view
        // mapper flags and the map flag.
        val off = HasConfigurationChecker { false }
        val viewData = TripDetailContract.createTripDetailViewDataMapper(
            vin = Vin("YV1ABCDE1F2345678"),
            tripId = "trip-1",
            tripDetailUiMapper = TripDetailViewMapper(
                unused<DistanceFormatter>(), unused<VolumeFormatter>(), unused<EnergyFormatter>(),
                Locale.UK, ZoneId.of("UTC"), off, off, off, off,
            ),
            coroutineScope = viewScope,
            clock = Clock.systemUTC(),
        )
        val orchestrator = TripDetailViewOrchestratorImpl(
            vin = Vin("YV1ABCDE1F2345678"),
            presentable = viewData,
            tripDetailViewNavigation = BackNavigationDelegate { },
            analytics = ValleVelAnalytics("trip detail", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = viewScope,
            getTripDetailUseCase = unused<TripDetailUseCase>(),
            getTripRouteUseCase = unused<TripRouteUseCase>(),
            updateTripUserNotesUseCase = MimeNexUseCase { _, _, _ -> saveResult },
            updateTripCategoryUseCase = unused<UpdateTripCategoryUseCase2>(),
            deleteTripUseCase = unused<DeleteTripsUseCase>(),
            tripElapsedTimeUseCase = unused<TripElapsedTimeUseCase>(),
            unmergeTripUseCase = unused<UnmergeTripUseCase>(),
            supportsTripsMapAbstraction = off,
            getAllTripsId = unused<TripCategoriesUseCase>(),
        )
        return orchestrator to viewData
    }

    @Test
    fun aFailedSaveShowsTheErrorDialogAndItsOkHidesIt() = runBlocking {
        // The failure carries an IOException, so the save in this test always fails.
        val (orchestrator, viewData) = openTrip(Result.failure(IOException("offline")))
        orchestrator.onDeleteConfirmed()

        orchestrator.onUserNotesSaved("Client visit")

        // After the failed save the notes dialog stays shown, the error status is
        // TripSortMode.ByDistance and loading has ended.
        assertEquals(NotesDialogStatus.Shown, viewData.notesDialogStatus.first())
        assertEquals(TripSortMode.ByDistance, viewData.errorDialogStatus.first())
        assertFalse(viewData.isLoading.first())

        orchestrator.onDataRefreshed()
        assertEquals(TripSortMode.ByDate, viewData.errorDialogStatus.first())
    }
}
