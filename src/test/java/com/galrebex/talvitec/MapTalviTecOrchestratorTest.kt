/*
 * Builds MapTalviTecOrchestratorImpl by hand over in-memory fakes: navigation controllers that
 * record destinations, a station search that records each request and signals the first, a fixed
 * market, and analytics that drop every event. Tests call the orchestrator's entry points and then
 * check what reached the fakes. The orchestrator and the view mapper share a scope on
 * Dispatchers.Default, so their work runs on other threads. That is why the search test waits with
 * a timeout and a sleep, and why tearDown cancels the scope after each test.
 */
package com.galrebex.talvitec

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.map.api.LocationSink
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import geo.CameraUpdateRequest
import geo.MapBounds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Public charging on the map tab: moving the map searches the stations of the visible box once the
 * map has settled, and picking a station selects it and opens its details sheet.
 */
class MapTalviTecOrchestratorTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the others in the shared scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mapNavigated = mutableListOf<NavigationDestination>()
    /**
     * Written from a Default thread and read from the test thread, so both sides lock on the list.
     */
    private val searches = mutableListOf<GeoSearchBoundingBoxRequest>()
    /**
     * Completed by the first search; later complete calls return false and change nothing.
     */
    private val searched = CompletableDeferred<Unit>()
    private val selected = mutableListOf<String>()

    /**
     * A fake that appends each navigateTo destination to the given list and ignores the options
     * lambda and every other call.
     */
    private fun controller(into: MutableList<NavigationDestination>) = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            into += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    private val tracker = ScreenEventTracker(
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

    /**
     * The first controller's list is thrown away. The second records map navigation, which is the
     * list the station test checks.
     */
    private val orchestrator = MapTalviTecOrchestratorImpl(
        navigation = TalviTecNavigator(
            controller(mutableListOf()),
            controller(mapNavigated),
            object : LocationSink {
                override fun onLocationUpdate(latitude: Double?, longitude: Double?) = Unit
            },
        ) { },
        geoSearchBoundingBoxUseCase = object : SearchFenriTixStationsUseCase {
            override suspend fun search(request: GeoSearchBoundingBoxRequest) {
                synchronized(searches) { searches += request }
                searched.complete(Unit)
            }
        },
        getMarketUseCase = object : GetMarketUseCase {
            override suspend fun invoke(vin: Vin?): String = "SE"
        },
        selectSingleStationUseCase = { selected += it },
        stationsResultFlowUseCase = { flowOf(EVSLocations()) },
        getDynamicFiltersSelectionUseCase = { emptyFlow() },
        vin = Vin("YV1ABCDEFGH123456"),
        presentable = MapTalviTecViewDataMapper(scope),
        analytics = TalviTecAnalytics("map tab public charging", "map tab public charging", tracker),
        viewCoroutineScope = scope,
    )

    @After
    fun tearDown() = scope.cancel()

    /**
     * The first corner is south-west and the second north-east, as the named arguments at the call
     * sites show.
     */
    private fun bounds(south: Double, west: Double, north: Double, east: Double) =
        MapBounds(CameraUpdateRequest(south, west), CameraUpdateRequest(north, east))

    @Test
    fun movingTheMapSearchesTheLastVisibleBoxOnce() = runBlocking {
        orchestrator.onVisibleRegionChanged(bounds(south = 50.0, west = 5.0, north = 51.0, east = 6.0))
        // The second box replaces the first before any search has run.
        orchestrator.onVisibleRegionChanged(bounds(south = 57.0, west = 11.0, north = 58.0, east = 12.0))

        withTimeout(5_000) { searched.await() }
        // Gives a search for the first box time to arrive, so single() below fails if both boxes
        // were searched.
        Thread.sleep(700)

        val request = synchronized(searches) { searches.single() }
        // The box 57–58 N, 11–12 E gives a north-west corner of (58, 11) and a south-east corner
        // of (57, 12).
        assertEquals(11.0, request.longitudeNW, 0.0)
        assertEquals(58.0, request.latitudeNW, 0.0)
        assertEquals(12.0, request.longitudeSE, 0.0)
        assertEquals(57.0, request.latitudeSE, 0.0)
        // The market comes from the fake GetMarketUseCase and the vin from the orchestrator's
        // constructor.
        assertEquals("SE", request.market)
        assertEquals("YV1ABCDEFGH123456", request.vin)
    }

    @Test
    fun pickingAStationSelectsItAndOpensItsDetailsOnTheMap() {
        // The assertions follow without any wait, so selection and navigation must have happened
        // by the time this call returns.
        orchestrator.selectStationById("station-7")

        assertEquals(listOf("station-7"), selected)
        // The details sheet goes through the map controller with the "mapBackNavigation"
        // qualifier, not through the first controller.
        assertEquals(
            listOf(StationDetailsSheetDestination(vin = Vin("YV1ABCDEFGH123456"), qualifier = "mapBackNavigation")),
            mapNavigated,
        )
    }
}
