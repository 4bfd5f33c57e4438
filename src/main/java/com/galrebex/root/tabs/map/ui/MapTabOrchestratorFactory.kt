/*
 * Builds the map tab orchestrator behind its interface. The inputs are the view-model input side,
 * the navigator, analytics, the selected-vehicle and map-settings sources, the search use cases
 * and a view coroutine scope.
 */
package com.galrebex.root.tabs.map.ui

import app.session.VinFlowSupplier
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObservePoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchResults
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed to the implementation's constructor by position, so any reordering there
 * must be mirrored here. Their distinct types catch most mismatches at compile time.
 */
fun MapTabOrchestrator.Companion.create(
    presentable: MapTabContract.ViewEvents,
    navigation: MapTabNavigator,
    analytics: MapTabAnalytics,
    getSelectedVin: VinFlowSupplier,
    getMapAttributesUseCase: GetMapSettingsUseCase,
    searchResultsFlow: ObserveSearchResults,
    getSelectedPoi: ObservePoi,
    selectedSearchResultFlow: ObserveSearchQuery,
    selectSearchResult: SelectSearchResult,
    viewCoroutineScope: CoroutineScope
): MapTabOrchestrator =
    MapTabOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        getSelectedVin,
        getMapAttributesUseCase,
        searchResultsFlow,
        getSelectedPoi,
        selectedSearchResultFlow,
        selectSearchResult,
        viewCoroutineScope
    )
