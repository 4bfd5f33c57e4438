/*
 * Turns map region changes into a debounced bounding-box station search, filtered by the saved
 * filter selection, market, default language and VIN. The latest bounds and filters are kept in
 * fields, so a new region or a changed filter selection re-runs the search with the other's
 * current value. On start, the filter selection is observed and the presenter is given the
 * observe-stations stream. Taps lead to analytics and navigation.
 */
package com.galrebex.talvitec

import geo.MapBounds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

internal class MapTalviTecOrchestratorImpl(
    private val navigation: TalviTecNavigator,
    private val geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val selectSingleStationUseCase: SelectStationUseCase,
    private val stationsResultFlowUseCase: ObserveStationsUseCase,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val vin: Vin,
    private val presentable: ViewDataMapperContract.StationsPresenter,
    private val analytics: TalviTecAnalytics,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TalviTecOrchestrator {

    /**
     * Pending debounced search, replaced on each region change so only the last change within the
     * delay runs.
     */
    private var searchJob: Job? = null
    /**
     * Last reported bounds, reused when filters change; null until the map reports a region, and
     * then searches return early.
     */
    private var visibleRegionBounds: MapBounds? = null
    /**
     * Starts empty, so a first filter emission that is also empty counts as unchanged and starts
     * no search.
     */
    private var savedFilters: List<FilterRequest> = emptyList()

    override fun onStationSelected(station: EVSLocation) {
        analytics.trackGetDirectionsTap()

        navigation.openStationInMaps(station)
    }

    override fun onVisibleRegionChanged(visibleRegionBounds: MapBounds) {
        this.visibleRegionBounds = visibleRegionBounds

        debounceSearch(visibleRegionBounds)
    }

    override fun refresh() {
        // Refresh opens the filter editor for this VIN instead of searching directly.
        navigation.navigateToDynamicFilters(vin)
    }

    private fun loadSavedFilters() {
        // Every emission replaces savedFilters, but only a selection differing from the previous
        // one searches with the last known bounds.
        getDynamicFiltersSelectionUseCase.invoke().observe { newFilters ->
            val unchanged = savedFilters == newFilters
            savedFilters = newFilters
            if (!unchanged) {
                searchStationsWithBoundingBox(visibleRegionBounds)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        launchUnit {
            loadSavedFilters()
            presentStations()
        }
    }

    private fun presentStations() {
        presentable.presentStations(stationsResultFlowUseCase.invoke())
    }

    private fun debounceSearch(visibleRegionBounds: MapBounds?) {
        // Cancelling a job still in its delay drops that search; changes at 0 ms and 300 ms give
        // one search at about 800 ms.
        searchJob?.cancel()
        searchJob = viewCoroutineScope.launch(Dispatchers.Default) {
            delay(DEBOUNCE_TIME_MS)
            searchStationsWithBoundingBox(visibleRegionBounds)
        }
    }

    private fun searchStationsWithBoundingBox(visibleRegionBounds: MapBounds?) {
        launchUnit {
            val region = visibleRegionBounds ?: return@launchUnit

            // Corners come from southwest and northeast: southwest (lon 10, lat 59) and northeast
            // (lon 11, lat 60) give NW lon 10, lat 60 and SE lon 11, lat 59.
            geoSearchBoundingBoxUseCase.search(
                GeoSearchBoundingBoxRequest(
                    longitudeNW = region.southwest.longitude,
                    latitudeNW = region.northeast.latitude,
                    longitudeSE = region.northeast.longitude,
                    latitudeSE = region.southwest.latitude,
                    filters = savedFilters,
                    market = getMarketUseCase(vin),
                    locale = Locale.getDefault().language,
                    vin = vin.value,
                ),
            )
        }
    }

    override fun selectStationById(stationId: String) {
        selectSingleStationUseCase.invoke(stationId)
        navigation.navigateToStationDetails(vin)
    }

    companion object {
        private const val DEBOUNCE_TIME_MS: Long = 500L
    }
}
