/*
 * Turns map viewport changes and saved filter selections into bounding-box station searches.
 * onVisibleRegionChanged stores the region and restarts a debounced job, which after the delay
 * builds a GeoSearchBoundingBoxRequest from the region corners, current filters, market, locale
 * language and VIN, and hands it to the injected use case. onStart begins observing filter
 * selections, and each changed list re-runs the search with the last stored region. The region,
 * search job and filter list are mutable fields shared by both paths.
 */
package com.galrebex.markersretriever

import geo.ProtoMapper
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ConsentNavigation
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class FenriTixMarkersRetrieverOrchestratorImpl(
    private val geoSearchBoundingBoxUseCase: ConsentNavigation,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val vin: Vin,
    private val getMarketUseCase: GetMarketUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val dispatcher: CoroutineContext,
) : BaseOrchestrator(viewCoroutineScope), CustomerDetailSheetOrchestrator {

    /**
     * Stays null until the first onVisibleRegionChanged, so filter changes before then send no
     * request.
     */
    private var visibleRegionBounds: ProtoMapper? = null
    private var searchJob: Job? = null

    private var dynamicFilters: List<FilterRequest> = emptyList()

    override fun onStart() {
        super.onStart()

        applySavedDynamicFilters()
    }

    private fun applySavedDynamicFilters() {
        launchInScope {
            getDynamicFiltersSelectionUseCase().observe { dynamicFilters ->
                val isOldSavedFilterListDifferentNews = this@FenriTixMarkersRetrieverOrchestratorImpl.dynamicFilters != dynamicFilters
                // Stored before searching because searchStationsWithBoundingBox reads this field,
                // not the lambda parameter.
                this@FenriTixMarkersRetrieverOrchestratorImpl.dynamicFilters = dynamicFilters
                // An equal list triggers nothing; for example, a first emission of an empty list
                // matches the initial emptyList.
                if (isOldSavedFilterListDifferentNews) {
                    // refresh search results
                    searchStationsWithBoundingBox(visibleRegionBounds)
                }
            }
        }
    }


    override fun onVisibleRegionChanged(region: ProtoMapper) {
        visibleRegionBounds = region
        restartSearch(region)
    }

    private fun restartSearch(visibleRegionBounds: ProtoMapper) {
        // Cancelling during the delay means three region changes within 500 ms yield one search,
        // for the last region.
        searchJob?.cancel()
        searchJob = viewCoroutineScope.launch(dispatcher) {
            // Debounce the search to avoid making too many requests
            delay(DEBOUNCE_DURATION)
            searchStationsWithBoundingBox(
                visibleRegionBounds,
            )
        }
    }

    /**
     * Search stations within the visible map region through bounding boxes. which excludes those outside the bounding box.
     */
    private fun searchStationsWithBoundingBox(visibleRegionBounds: ProtoMapper?) {
        launchInScope {
            // A null region returns before any request is built.
            val visibleRegionBounds = visibleRegionBounds ?: return@launchInScope
            // nearLeft supplies the west longitude and south latitude, while farRight supplies the
            // east longitude and north latitude, giving the NW and SE corners.
            val xLeftLongitude = visibleRegionBounds.nearLeft.lng
            val xRightLongitude = visibleRegionBounds.farRight.lng

            val yTopLatitude = visibleRegionBounds.farRight.lat
            val yBottomLatitude = visibleRegionBounds.nearLeft.lat

            val appConfig = dynamicFilters
            val market = getMarketUseCase.invoke(vin)
            // Only the language part is sent, e.g. "en" for an en_US default locale.
            val languageCode = Locale.getDefault().language
            val oneBoxSearchRequest = GeoSearchBoundingBoxRequest(
                latitudeNW = yTopLatitude,
                latitudeSE = yBottomLatitude,
                longitudeSE = xRightLongitude,
                longitudeNW = xLeftLongitude,
                filters = appConfig,
                market = market,
                locale = languageCode,
                vin = vin.value,
            )
            geoSearchBoundingBoxUseCase(oneBoxSearchRequest)
        }
    }

    /**
     * DEBOUNCE_DURATION is the 500 ms wait restartSearch passes to delay.
     */
    companion object {
        // Debounce delay in milliseconds
        private const val DEBOUNCE_DURATION = 500L
    }

}
