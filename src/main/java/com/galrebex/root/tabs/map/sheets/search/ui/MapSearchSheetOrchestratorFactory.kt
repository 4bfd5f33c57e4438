package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.map.CenterLocation
import com.galrebex.navigation.destinations.map.SearchCategory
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
import kotlinx.coroutines.flow.StateFlow
import app.state.OperationState

/**
 * Creates an instance of [MapSearchView] with the provided parameters.
 *
 * @param vin The VIN number of the car.
 * @param presentable Receives search actions and state updates.
 * @param navigation Handles navigation for the search sheet.
 * @param analytics Tracking events and analytics for map search.
 * @param searchAutoCompletePredictions Provides auto-complete functionality for search input.
 * @param searchAutoCompletePredictionsFlow Observes predicted locations for auto-complete.
 * @param search Handles direct search queries.
 * @param getPoiDetails Fetches additional details for a specific POI.
 * @param searchResultsFlow Observes search results.
 * @param searchByCategory Searches for locations under a given category.
 * @param clearAllSearchResults Clears all search results.
 * @param selectSearchResult Selects a search result.
 * @param clearSelectedSearchResult Clears the selected search result.
 * @param getMapSearchHistoryUseCase Provides the search history.
 * @param addMapSearchHistoryUseCase Adds a new item to search history.
 * @param removeMapSearchHistoryUseCase Removes a specific item from search history.
 * @param getCarInformationFlowUseCase Provides the car information flow.
 * @param viewCoroutineScope The coroutine scope for managing asynchronous operations.
 * @param supportsC3SendPoi Checks whether sending a POI to the car is supported.
 * @param sendToCarUseCase The use case for sending a selected location to the car.
 * @param getSendToCarInvocationStatusUseCase The use case for observing the status of the send operation.
 * @return An implementation of [MapSearchView] that manages map search interactions.
 */
public fun MapSearchView.Companion.createMapSearchSheetOrchestrator(
    vin: Vin,
    centerLocation: CenterLocation,
    category: SearchCategory,
    presentable: MapSearchSheet.MapSearchSheetActions,
    navigation: MapSearchNavigator,
    analytics: MapSearchAnalyticsTracker,
    searchAutoCompletePredictions: SearchWithBias,
    searchAutoCompletePredictionsFlow: ObserveSuggestions,
    search: SearchByKey,
    getPoiDetails: PoiDetails,
    searchResultsFlow: ObserveSearchResults,
    searchByCategory: SearchInCategory,
    clearAllSearchResults: ClearSearchHistory,
    selectSearchResult: SelectSearchResult,
    clearSelectedSearchResult: ClearQuery,
    getMapSearchHistoryUseCase: ObserveHistory,
    addMapSearchHistoryUseCase: SaveSearchHistoryItem,
    removeMapSearchHistoryUseCase: AddSearchKey,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
    supportsC3SendPoi: HasConfigurationChecker,
    sendToCarUseCase: (String, Double, Double, String) -> Unit,
    getSendToCarInvocationStatusUseCase: (String) -> StateFlow<OperationState>,
): MapSearchView {
    // Arguments are passed by position, so this list must follow the constructor's parameter
    // order, not this function's. The two orders differ: sendToCarUseCase comes before
    // getCarInformationFlowUseCase, supportsC3SendPoi and getSendToCarInvocationStatusUseCase
    // follow them, and viewCoroutineScope is last. If two of these parameters share a type,
    // swapping them would still compile. Reorder only together with the constructor.
    return MapSearchSheetOrchestratorImpl(
        vin,
        centerLocation,
        category,
        presentable,
        navigation,
        analytics,
        searchAutoCompletePredictions,
        searchAutoCompletePredictionsFlow,
        search,
        getPoiDetails,
        searchResultsFlow,
        searchByCategory,
        clearAllSearchResults,
        selectSearchResult,
        clearSelectedSearchResult,
        getMapSearchHistoryUseCase,
        addMapSearchHistoryUseCase,
        removeMapSearchHistoryUseCase,
        sendToCarUseCase,
        getCarInformationFlowUseCase,
        supportsC3SendPoi,
        getSendToCarInvocationStatusUseCase,
        viewCoroutineScope,
    )
}
