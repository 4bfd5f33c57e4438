/*
 * Drives the map search sheet by turning MapSearchView callbacks into analytics events, search and
 * history use case calls, updates pushed to presentable, and navigation. onStart has to run first.
 * It starts observing predictions, search results and car information, and then either runs a
 * category search around centerLocation or binds the search history. Keyword searches and
 * prediction requests are biased by the last bounds given to onVisibleRegionChanged. Send-to-car
 * requests share two fields: one holds the POI whose button state is shown, the other the vin
 * whose status stream is subscribed.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import app.navigation.poi.SearchResult
import app.state.OperationState
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.map.CenterLocation
import com.galrebex.navigation.destinations.map.SearchCategory
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.AddSearchKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearSearchHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchResults
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSuggestions
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SaveSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchByKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchInCategory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchWithBias
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * sendToCarUseCase takes vin value, latitude, longitude and name in that order, as sendPoiToCar
 * passes them. BaseViewOrchestrator receives navigation and the view scope.
 */
internal class MapSearchSheetOrchestratorImpl(
    private val vin: Vin,
    private val centerLocation: CenterLocation,
    private val category: SearchCategory,
    private val presentable: MapSearchSheet.MapSearchSheetActions,
    private val navigation: MapSearchNavigator,
    private val analytics: MapSearchAnalyticsTracker,
    private val searchAutoCompletePredictions: SearchWithBias,
    private val searchAutoCompletePredictionsFlow: ObserveSuggestions,
    private val search: SearchByKey,
    private val getPoiDetails: PoiDetails,
    private val searchResultsFlow: ObserveSearchResults,
    private val searchByCategory: SearchInCategory,
    private val clearAllSearchResults: ClearSearchHistory,
    private val selectSearchResult: SelectSearchResult,
    private val clearSelectedSearchResult: ClearQuery,
    private val getMapSearchHistoryUseCase: ObserveHistory,
    private val addMapSearchHistoryUseCase: SaveSearchHistoryItem,
    private val removeMapSearchHistoryUseCase: AddSearchKey,
    private val sendToCarUseCase: (String, Double, Double, String) -> Unit,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val supportsC3SendPoi: HasConfigurationChecker,
    private val getSendToCarInvocationStatusUseCase: (String) -> Flow<OperationState>,
    viewCoroutineScope: CoroutineScope,
) : MapSearchView, BaseViewOrchestrator(navigation, viewCoroutineScope) {

    /**
     * Stays null until the map reports a region. While it is null, clearAndSearch passes a null
     * bias and searchByKeyword requests no predictions.
     */
    private var visibleRegionBounds: VolvoLatLngBounds? = null

    // Set once a text search has been reported to analytics, reset when the query is cleared or submitted.
    private var searchInProgress: Boolean = false

    // POI whose send status is currently shown, and the vin whose status stream is observed.
    private var sendToCarStatusPoiId: String? = null
    /**
     * Once this holds a vin, sendPoiToCarWithStatus subscribes to no further stream for that vin,
     * so one subscription serves every later send.
     */
    private var sendToCarStatusVin: String? = null

    override fun onStart() {
        super.onStart()
        analytics.trackView()
        clearSelectedSearchResult()
        observeSendToCarSupport()
        observeCarInformation()
        presentAutoCompletePredictions()
        presentSearchResults()
        // NONE means free-text mode, which opens with the history list. Any other category
        // searches immediately and shows no history.
        if (category != SearchCategory.NONE) {
            searchByCategory(category)
        } else {
            presentable.bindSearchHistory(getMapSearchHistoryUseCase())
        }
    }

    override fun onBackPressed(): Boolean {
        // Results are cleared before the base class handles the back press.
        clearAllSearchResults()
        return super.onBackPressed()
    }

    override fun onSearchKeywordChanged(keyword: String) {
        // Resetting the flag makes the next non-blank typed text count as a new text search for
        // analytics.
        searchInProgress = false
        analytics.trackKeyboardSearchTap()
        clearAndSearch(keyword)
        addMapSearchHistory(keyword)
    }

    override fun onSearchTextChanged(keyword: String) {
        launchUnit {
            // In category mode, typed text triggers no prediction request, no analytics and no
            // clearing.
            if (category == SearchCategory.NONE) {
                searchByKeyword(keyword)
                // For example, typing "c", "ca", "caf" reports trackTextSearch once, at "c".
                // Erasing to "" resets the flag, so the next non-blank text reports again.
                if (!searchInProgress && keyword.isNotBlank()) {
                    searchInProgress = true
                    analytics.trackTextSearch()
                }
                // A blank keyword still goes through searchByKeyword before the results are
                // cleared.
                if (keyword.isBlank()) {
                    searchInProgress = false
                    clearAllSearchResults()
                }
            }
        }
    }

    override fun onSearchHistoryClicked(keyword: String) {
        analytics.trackHistoryTap()
        clearAndSearch(keyword)
    }

    /**
     * removeMapSearchHistoryUseCase is invoked with the keyword inside launchUnit.
     */
    override fun onRemoveSearchHistoryClicked(keyword: String) {
        launchUnit {
            removeMapSearchHistoryUseCase(keyword)
        }
    }

    /**
     * A null keyword only skips the history save. The result is still selected and its details
     * opened.
     */
    override fun onSearchResultClicked(id: String, keyword: String?) {
        analytics.trackResultTap()
        if (keyword != null) {
            addMapSearchHistory(keyword)
        }
        selectSearchResult(id)
        openPoiDetails(id)
    }

    /**
     * PoiResult already carries coordinates. AutoCompleteResult needs a getPoiDetails lookup
     * first, and nothing is sent unless that lookup succeeds. A null name is sent as an empty
     * string.
     */
    override fun onSendToCar(searchResult: SearchResult) {
        launchUnit {
            analytics.trackSendToCarTap()
            when (searchResult) {
                is SearchResult.PoiResult ->
                    sendPoiToCar(
                        searchResult.poiId,
                        searchResult.latitude,
                        searchResult.longitude,
                        searchResult.name.orEmpty(),
                    )

                is SearchResult.AutoCompleteResult ->
                    getPoiDetails(searchResult.poiId)
                        .onSuccess { poi ->
                            sendPoiToCar(
                                poi.poiId,
                                poi.latitude,
                                poi.longitude,
                                poi.name.orEmpty(),
                            )
                        }
            }
        }
    }

    /**
     * Same split as onSendToCar: autocomplete entries open the external map only after
     * getPoiDetails succeeds.
     */
    override fun onGetDirection(searchResult: SearchResult) {
        launchUnit {
            analytics.trackGetDirectionsTap()
            when (searchResult) {
                is SearchResult.PoiResult ->
                    navigation.openExternalMap(searchResult.latitude, searchResult.longitude)

                is SearchResult.AutoCompleteResult ->
                    getPoiDetails(searchResult.poiId).onSuccess { poi ->
                        navigation.openExternalMap(poi.latitude, poi.longitude)
                    }
            }
        }
    }

    override fun onVisibleRegionChanged(visibleRegionBounds: VolvoLatLngBounds) {
        this.visibleRegionBounds = visibleRegionBounds
    }

    private fun observeCarInformation() {
        presentable.bindCarInformation(getCarInformationFlowUseCase.observeCarInformation(vin))
    }

    private fun observeSendToCarSupport() {
        presentable.setVisible(supportsC3SendPoi())
    }

    /**
     * Shared by submitted keywords and history taps. Old results are cleared before the new
     * search, and the bias may be null.
     */
    fun clearAndSearch(keyword: String) {
        clearAllSearchResults()
        presentable.updateSearchTerm(keyword)
        search.searchWithBias(keyword, visibleRegionBounds)
    }

    fun searchByKeyword(keyword: String) {
        presentable.updateSearchTerm(keyword)
        // Predictions need a region bias, so none are asked for before the map reports one.
        visibleRegionBounds?.let { searchAutoCompletePredictions.searchWithBias(keyword, it) }
    }

    /**
     * Biased by the fixed centerLocation, not by visibleRegionBounds. Only category.value is
     * passed to the use case.
     */
    fun searchByCategory(category: SearchCategory) {
        presentable.selectCategory(category)
        searchByCategory.search(
            category.value,
            VolvoLatLng(
                latitude = centerLocation.latitude,
                longitude = centerLocation.longitude,
            ),
        )
    }

    /**
     * Runs inside launchUnit, so callers do not wait for the save.
     */
    fun addMapSearchHistory(keyword: String) {
        launchUnit {
            addMapSearchHistoryUseCase.save(MapSearchHistoryItem(keyword))
        }
    }

    fun openPoiDetails(id: String) {
        navigation.openLocationDetails(id, vin)
    }

    /**
     * If either coordinate is null, nothing is sent and no status is shown. The POI is recorded
     * and the button marked busy before the send call, so status updates handled afterwards are
     * attributed to this POI.
     */
    fun sendPoiToCar(poiId: String, latitude: Double?, longitude: Double?, name: String) {
        if (latitude != null && longitude != null) {
            sendPoiToCarWithStatus(vin.value, poiId)
            presentable.updateSendToCar(true, poiId)
            sendToCarUseCase(vin.value, latitude, longitude, name)
        }
    }

    fun presentAutoCompletePredictions() {
        launchUnit {
            observe(searchAutoCompletePredictionsFlow()) { predictions ->
                presentable.updateAutoCompletePredictions(predictions)
            }
        }
    }

    fun presentSearchResults() {
        launchUnit {
            observe(searchResultsFlow()) { results ->
                presentable.updateSearchResults(results)
                // An empty list is still shown, and it also reports no-content to analytics.
                if (results.isEmpty()) analytics.trackNoContent()
            }
        }
    }

    /**
     * For example, sending POI "a" and then "b" for the same vin: the second call only sets
     * sendToCarStatusPoiId to "b" and returns, and the existing stream's block then updates "b".
     */
    fun sendPoiToCarWithStatus(vin: String, poiId: String) {
        sendToCarStatusPoiId = poiId
        if (sendToCarStatusVin == vin) return
        sendToCarStatusVin = vin
        observe(getSendToCarInvocationStatusUseCase(vin)) { invocationStatus ->
            if (sendToCarStatusVin == vin) {
                // The field is read at handling time, so statuses reach the most recently sent
                // POI. The captured poiId is used only when the field is null.
                handleSendToCarStatus(sendToCarStatusPoiId ?: poiId, invocationStatus)
            }
        }
    }

    private fun handleSendToCarStatus(
        poiId: String,
        invocationStatus: OperationState,
    ) {
        // Only StartedState shows the busy state. Idle, success and error all clear it.
        when (invocationStatus) {
            OperationState.IdleState -> presentable.updateSendToCar(false, poiId)
            OperationState.StartedState -> presentable.updateSendToCar(true, poiId)
            OperationState.SuccessState -> presentable.updateSendToCar(false, poiId)
            OperationState.ErrorState -> presentable.updateSendToCar(false, poiId)
        }
    }
}
