/*
 * Tests under Robolectric that the location details sheet fills its name, address, phone and
 * opening hours from a stub places service, then starts a map intent at the place's coordinates.
 * The search use cases are all built over one search repository that wraps the stub. The
 * orchestrator's start lookup therefore goes from the stub, through that repository and
 * PoiDetails, into the view data the asserts read. setUp puts an unconfined test dispatcher on
 * Main before viewScope is made, and tearDown cancels the scope before Main is restored.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import android.content.Intent
import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import app.map.di2.provideMapView
import app.map.api.LocationSink
import app.map.api.PlacesService
import app.state.OperationState
import app.tracking.ScreenEventTracker
import app.volvo.VolvoAutoComplete
import app.volvo.VolvoPoi
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.map.sheets.search.data.createMapSearchResultsRepository
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createPoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createPoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSelectResult
import geocoding.AddressGeocoder
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import mapsearch.MapSearchService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Location details and get directions on the map: the sheet opened for a place shows the place's
 * name, address, phone and opening hours from the place lookup, and "get directions" hands the
 * place's coordinates to the phone's map app.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationDetailsDirectionsTest {

    /**
     * Made in setUp on the test Main dispatcher and shared by the repository, the view data, their
     * collectors and the orchestrator. It is cancelled in tearDown.
     */
    private lateinit var viewScope: CoroutineScope

    // The Google Places service: one place, answered by id.
    private val places = object : PlacesService {
        // Only the id "place-7" gives a place. Any other id comes back as a failed Result whose
        // exception carries the id, not as a place.
        override suspend fun getPlaceDetails(poiId: String) =
            if (poiId == "place-7") {
                // The latitude 57.7 and longitude 11.95 given here are the numbers the geo URI at
                // the end of the test must carry.
                Result.success(
                    VolvoPoi(
                        poiId, name = "Harbour Café", openingHours = listOf("Monday: 8-17"),
                        phone = "+46 31 123", address = "Quay 1, Gothenburg", latitude = 57.7, longitude = 11.95,
                    ),
                )
            } else {
                Result.failure(IllegalArgumentException(poiId))
            }

        // Search calls outside this flow. error throws IllegalStateException, so the test fails at
        // once if the sheet ever asks for them.
        override suspend fun getAutocompletePredictions(
            searchKey: String, locationBias: VolvoLatLngBounds?, category: String, city: String,
            pageSize: Int, pageNumber: Int, newSession: Boolean,
        ): Result<List<VolvoAutoComplete>> = error("not used")

        override suspend fun searchNearBy(centerLocation: VolvoLatLng, radius: Double, category: String): Result<List<VolvoPoi>> =
            error("not used")

        override suspend fun keywordSearch(
            searchKey: String, locationBias: VolvoLatLngBounds?, pageSize: Int, pageNumber: Int,
        ): Result<List<VolvoPoi>> = error("not used")

        // Nothing to free, since the stub holds no resources.
        override fun release() = Unit
    }

    @Before
    fun setUp() {
        // An unconfined test dispatcher runs coroutines launched on viewScope straight away on the
        // test thread, until they first suspend.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // The scope is cancelled before Main is reset, so none of its jobs resume after the test
        // dispatcher is gone.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun thePlaceIsShownAndGetDirectionsOpensTheMapAppAtIt() {
        // An analytics stub that records nothing, with a provider that gives no trackers.
        // ScreenEventTracker needs both.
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
        // A plain mockk is strict, so any call on the geocoder throws instead of returning a
        // value.
        val search = MapSearchService.createMapSearchResultsRepository(places, mockk<AddressGeocoder>(), viewScope)
        val viewData = MapLocationDetailsContracts.createMapLocationDetailsContract(viewScope)
        // Each field read below gets a collector on viewScope before the orchestrator starts. The
        // collectors run until tearDown cancels the scope.
        viewScope.launch { viewData.name.collect {} }
        viewScope.launch { viewData.address.collect {} }
        viewScope.launch { viewData.phone.collect {} }
        viewScope.launch { viewData.serviceHours.collect {} }
        // The sheet gets the id "place-7" and no coordinates, so its details come by id.
        // Send-to-car is switched off by supportsC3SendPoi returning false, and its use case
        // throws if called. The navigator's LocationSink is made on the Robolectric application,
        // whose started activities are read back at the end.
        val orchestrator = MapLocationDetailsSheetView.createMapLocationDetailsSheetView(
            vin = Vin("YV1TEST0000000041"),
            presentable = viewData,
            navigation = MapLocationDetailsNavigator(
                ScreenCloser { },
                LocationSink.provideMapView(RuntimeEnvironment.getApplication()),
            ),
            analytics = MapLocationDetailsAnalytics("map tab", "map tab", ScreenEventTracker(analytics, trackers)),
            poiId = "place-7",
            poiLatLng = null,
            getPoiDetails = PoiDetails.createPoiDetails(search),
            clearPoiResult = ClearPoi.createClearPoi(search),
            getPoiDetailsByLatLng = PoiAtLocation.createPoiAtLocation(search),
            selectSearchResult = SelectSearchResult.createSelectResult(search),
            getCarInformationFlowUseCase = CarInformationFlowRepository { MutableStateFlow(mockk(relaxed = true)) },
            viewCoroutineScope = viewScope,
            supportsC3SendPoi = { false },
            sendToCarUseCase = { _, _, _, _ -> error("not sent") },
            getSendToCarInvocationStatusUseCase = { MutableStateFlow(OperationState.IdleState) },
        )
        // With the unconfined Main and a stub that answers without suspending, the test expects
        // the lookup to be done when onStart returns, so the values are read right away.
        orchestrator.onStart()

        assertEquals("Harbour Café", viewData.name.value)
        assertEquals("Quay 1, Gothenburg", viewData.address.value)
        assertEquals("+46 31 123", viewData.phone.value)
        assertEquals(listOf("Monday: 8-17"), viewData.serviceHours.value)

        orchestrator.hideSheet() // the sheet's "get directions"

        // nextStartedActivity returns and removes the oldest intent the application started. The
        // test expects it to be the directions intent.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Worked: the stub's latitude 57.7 and longitude 11.95 become the query "57.7,11.95" of a
        // geo URI, latitude first.
        assertEquals("geo:?q=57.7,11.95", opened.dataString)
    }
}
