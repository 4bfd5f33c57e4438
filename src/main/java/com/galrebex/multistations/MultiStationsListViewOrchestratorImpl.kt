/*
 * Turns map and list events into use-case calls and navigation for a list of stations. Each
 * visible-region change is stored and debounced into a bounding-box search that sends the current
 * filters, market, locale and VIN. A saved-filter update reruns that search on the last stored
 * region, but only when the filters differ. Filter and selected-station observation start only
 * from onStart, and each non-null selected-station list is published to the LocationsSink.
 */
package com.galrebex.multistations

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ClearMultiStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import app.geo.VolvoLatLngBounds
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.volvo.VolvoPoi

internal class MultiStationsListViewOrchestratorImpl(
    private val selectSingleStationUseCase: SelectStationUseCase,
    private val clearSelectedMultiStationsUseCase: ClearMultiStationsUseCase,
    private val selectedMultiStationListFlowUseCase: ObserveSelectedMultiStationUseCase,
    private val geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val vin: Vin,
    private val presentable: StationsDataContract.LocationsSink,
    private val navigation: MultiStationNavigator,
    private val analytics: MapTabAnalytics,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MultiStationListView {
    /**
     * The pending debounced search, cancelled and replaced on each region change.
     */
    private var searchJob: Job? = null

    /**
     * Null until the first region change, so filter-triggered searches before then do nothing.
     */
    private var lastVisibleRegionBounds: VolvoLatLngBounds? = null

    /**
     * Filters sent with every search; starts empty, so a first saved list that is also empty
     * triggers no search.
     */
    private var currentFilters: List<FilterRequest> = emptyList()

    /**
     * Records the directions event, then hands the station's id and coordinates to the external
     * map.
     */
    override fun onStationSelected(station: EVSLocation) {
        analytics.trackGetDirections()
        navigation.openExternalMap(
            VolvoPoi(
                poiId = station.id,
                latitude = station.coordinates.latitude,
                longitude = station.coordinates.longitude,
            ),
        )
    }

    /**
     * The region is stored before the debounce so a later filter change can search it at once.
     */
    override fun onVisibleRegionChanged(visibleRegionBounds: VolvoLatLngBounds) {
        lastVisibleRegionBounds = visibleRegionBounds
        search(visibleRegionBounds)
    }

    override fun onRetry() {
        clearSelectedMultiStationsUseCase()
        onBackPressed()
    }

    override fun onStationIdSelected(id: String) {
        launch {
            selectSingleStationUseCase(id)
        }
        navigation.openStationDetails(vin)
    }

    override fun onStart() {
        super.onStart()
        launch {
            observeSavedFilters()
        }
        observeSelectedMultiStations()
    }

    /**
     * Each emitted filter list goes through applySavedFilters, which decides whether to search
     * again.
     */
    private fun observeSavedFilters() {
        observe(getDynamicFiltersSelectionUseCase()) {
            applySavedFilters(it)
        }
    }

    fun observeSelectedMultiStations() {
        launch {
            val selectedMultiStations = selectedMultiStationListFlowUseCase()
            observe(selectedMultiStations) {
                // Null emissions are skipped, so the sink keeps its last published list.
                it?.let { presentable.publishLocations(it) }
            }
        }
    }

    private fun applySavedFilters(savedFilters: List<FilterRequest>) {
        // Compared before overwriting so a repeated emission with equal filters causes no new
        // search; list equality checks element by element.
        val isSameFilters = currentFilters == savedFilters
        currentFilters = savedFilters
        if (!isSameFilters) {
            searchStationsWithBoundingBox(lastVisibleRegionBounds)
        }
    }

    private fun search(visibleRegionBounds: VolvoLatLngBounds?) {
        // Debounce: a newer region cancels the pending search
        searchJob?.cancel()
        // Runs on the main dispatcher. Example: regions at 0 ms and 300 ms cancel the first job,
        // so one search runs at about 800 ms with the second bounds.
        searchJob = viewCoroutineScope.launch(Dispatchers.Main) {
            delay(500)
            searchStationsWithBoundingBox(visibleRegionBounds)
        }
    }

    private fun searchStationsWithBoundingBox(visibleRegionBounds: VolvoLatLngBounds?) {
        launch {
            // A null region ends the coroutine without a request.
            visibleRegionBounds ?: return@launch
            // The SE corner takes the southwest latitude and northeast longitude, and the NW
            // corner takes the northeast latitude and southwest longitude, so the two corners span
            // the whole visible box.
            geoSearchBoundingBoxUseCase.search(
                GeoSearchBoundingBoxRequest(
                    latitudeSE = visibleRegionBounds.southwest.latitude,
                    longitudeSE = visibleRegionBounds.northeast.longitude,
                    latitudeNW = visibleRegionBounds.northeast.latitude,
                    longitudeNW = visibleRegionBounds.southwest.longitude,
                    filters = currentFilters,
                    market = getMarketUseCase(vin),
                    locale = Locale.getDefault().language,
                    vin = vin.value,
                ),
            )
        }
    }

    companion object
}
