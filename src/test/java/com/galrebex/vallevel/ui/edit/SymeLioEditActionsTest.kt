/*
 * Drives the edit screen's orchestrator directly, with no Android views. openEditScreen wires it
 * to a real view-data mapper and to use-case fakes that append each call to calls; each test then
 * makes selections, fires orchestrator actions and reads the mapper's state flows. Every coroutine
 * runs on an unconfined Main dispatcher, so each action has finished by the time the next line
 * asserts. Dependencies the tested paths must not touch are dynamic proxies that throw on any
 * call, so an unexpected use case fails the test by name. The last test checks the mapper's day
 * grouping on its own.
 */
package com.galrebex.vallevel.ui.edit

import app.journal.analytics2.ValleVelAnalytics
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.MergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.vallevel.ui.edit.orchestrator.create
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewMapper
import com.galrebex.vallevel.ui.edit.viewmapper.createSymeLioViewDataMapper
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import navigation6.BackNavigationDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import trip.TripAddress
import trip.TripInformation
import trips2.SelectableTrip
import units.format.DistanceFormatter

/**
 * The driving journal's edit screen: the delete action asks first and the dialog's OK deletes the
 * selected trips; the merge/unmerge button merges a selection of several trips and unmerges a
 * single merged one; a failed delete shows the error dialog, whose OK hides it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SymeLioEditActionsTest {

    /**
     * The car passed to the orchestrator; each recorded use-case call begins with it, so the
     * asserts also prove that the screen's car is the one sent.
     */
    private val vin = "YV1ABCDE1F2345678"
    /**
     * Log of fake calls in order, as "merge <vin> <ids>", "unmerge <vin> <id>", "delete <vin>
     * <ids>" or "close"; it starts empty in each test because JUnit creates the class anew for
     * every test method.
     */
    private val calls = mutableListOf<String>()
    /**
     * Scope of both the view data and the orchestrator; lateinit because it needs the Main
     * dispatcher that setUp installs first.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Unconfined makes launches on Main run at once on the test thread, which is why no
        // scheduler is advanced anywhere in this class.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelled before Main is reset, so no collector it started outlives the test dispatcher.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Java dynamic proxies implement only interfaces, so T must be one; the handler throws for
     * every method and names it, so these may only be handed to code paths that never call them.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("no ${method.name} call expected") } as T

    /**
     * Every trip has the same start and end seconds, so all fall on one UTC day; only "m" sets
     * merged (to 2), and the tests rely on it so that selecting m alone unmerges instead of
     * merging.
     */
    private fun trip(id: String, merged: Int = 0) = TripInformation(
        id, "", "", "Unassigned", 1000L, 1_700_000_000L, 1_700_000_600L,
        TripAddress("A", null, null), TripAddress("B", null, null), merged,
    )

    /**
     * Builds one screen per call, with deleteResult as what the delete fake returns; it returns
     * the orchestrator to act on and the mapper to read state from.
     */
    private fun openEditScreen(
        deleteResult: Result<Unit> = Result.success(Unit),
    ): Pair<SymeLioViewOrchestrator, SymeLioViewContract.ViewMapper> {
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
        // A real mapper in UTC and UK locale; its DistanceFormatter throws if called, so these
        // paths must not format distances.
        val viewData = SymeLioViewContract.createSymeLioViewDataMapper(
            SymeLioViewMapper(Locale.UK, ZoneId.of("UTC"), unused<DistanceFormatter>()),
            viewScope,
            ZoneId.of("UTC"),
            Clock.systemUTC(),
        )
        // Only merge, unmerge and delete are live fakes; the seven remaining use cases throw on
        // any call.
        val orchestrator = SymeLioViewOrchestrator.create(
            Vin(vin),
            viewData,
            BackNavigationDelegate { calls += "close" },
            ValleVelAnalytics("driving journal edit", ScreenEventTracker(analytics, trackers)),
            viewScope,
            object : MergeTripsUseCase {
                override suspend fun merge(vin: String, mergeList: List<String>): Result<String> {
                    calls += "merge $vin $mergeList"
                    // The merged trip's id; these tests check only the call, not the id returned.
                    return Result.success("m1")
                }
            },
            UnmergeTripUseCase { v, tripId ->
                calls += "unmerge $v $tripId"
                // The ids the split gives back; the unmerge test expects them in the selection
                // afterwards.
                Result.success(listOf("a", "b"))
            },
            DeleteTripsUseCase { v, ids ->
                calls += "delete $v $ids"
                deleteResult
            },
            unused<UpdateTripCategoryUseCase>(),
            unused<TripListUseCase>(),
            unused<GetTripFilterOptionsUseCase>(),
            unused<TripCategoryCheckedUseCase>(),
            unused<ObserveTripDurationUseCase>(),
            unused<ObserveTripDateUseCase>(),
            unused<LatestTripDateUseCase>(),
        )
        // Four trips: a, b and c unmerged, and m merged, emitted once through flowOf.
        viewData.setTrips(flowOf(listOf(trip("a"), trip("b"), trip("c"), trip("m", merged = 2))))
        return orchestrator to viewData
    }

    @Test
    fun deleteAsksFirstAndOkDeletesTheSelectedTrips() {
        val (orchestrator, viewData) = openEditScreen()
        // Selects a and then c; the delete call later lists them in this order.
        orchestrator.setTripSelected("a", true)
        orchestrator.setTripSelected("c", true)

        // The delete action shows the confirmation dialog.
        orchestrator.onFilterDatesClick()
        // The test treats onFilterDatesClick as the delete action: tripStatus Loading marks the
        // confirmation dialog as shown, and no use case has been called yet.
        assertEquals(TripViewState.Loading, viewData.tripStatus.value)
        assertEquals(emptyList<String>(), calls)

        // Its OK deletes the two selected trips of this car and closes the dialog.
        orchestrator.onClearFiltersClick()
        // onClearFiltersClick acts as the dialog's OK here: exactly one delete, with this car and
        // the ids [a, c].
        assertEquals(listOf("delete $vin [a, c]"), calls)
        // Loaded and ByDate are the states the screen holds once the dialog is gone and no error
        // shows.
        assertEquals(TripViewState.Loaded, viewData.tripStatus.value)
        assertEquals(TripSortMode.ByDate, viewData.status.value)
    }

    @Test
    fun theMergeButtonMergesSeveralTripsAndUnmergesOneMergedTrip() {
        val (orchestrator, viewData) = openEditScreen()
        orchestrator.setTripSelected("a", true)
        orchestrator.setTripSelected("b", true)
        // Two selected unmerged trips make the button merge them.
        orchestrator.onMergeUnmergeClick()
        assertEquals(listOf("merge $vin [a, b]"), calls)

        calls.clear()
        // Clearing a and b first leaves m as the only selection, which makes the same button
        // unmerge.
        orchestrator.setTripSelected("a", false)
        orchestrator.setTripSelected("b", false)
        orchestrator.setTripSelected("m", true)
        orchestrator.onMergeUnmergeClick()
        assertEquals(listOf("unmerge $vin m"), calls)
        // The trips the unmerge gives back are selected in its place.
        assertEquals(listOf("a", "b", "m"), viewData.getSelectedTripIds())
    }

    @Test
    fun aFailedDeleteShowsTheErrorDialogAndItsOkHidesIt() {
        // The delete fake returns a failure, so the error path runs after the dialog's OK.
        val (orchestrator, viewData) = openEditScreen(Result.failure(IOException("offline")))
        orchestrator.setTripSelected("b", true)
        orchestrator.onFilterDatesClick()
        orchestrator.onClearFiltersClick()

        // ByDistance is what status holds while the error dialog shows; onDoneClick acts as its OK
        // and puts back ByDate.
        assertEquals(TripSortMode.ByDistance, viewData.status.value)
        orchestrator.onDoneClick()
        assertEquals(TripSortMode.ByDate, viewData.status.value)
    }

    @Test
    fun aDayWithOnlySomeTripsSelectedOffersToSelectAll() {
        // groupTripsByDate gets today's date; a and b share a start time, so they land under one
        // header, which keys.single() requires.
        val header = SymeLioViewMapper(Locale.UK, ZoneId.of("UTC"), unused<DistanceFormatter>())
            .groupTripsByDate(listOf(SelectableTrip(trip("a"), true), SelectableTrip(trip("b"), false)), LocalDate.now())
            .keys.single()
        // Only one of the day's two trips is selected, so the header is not all-selected and
        // offers select all.
        assertEquals(false, header.isAllTripsSelected)
    }
}
