package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLngBounds as GeoBounds
import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchService
import app.navigation.poi.SearchResult

/**
 * The element type is nullable, so a null emission is distinct from an empty result list.
 */
private fun getResultsFlow(mapSearchResultsRepository: MapSearchService): Flow<List<SearchResult>?> {
    return mapSearchResultsRepository.observeResults()
}

fun ObserveSuggestions.Companion.createObserveResultsUseCase(
    mapSearchResultsRepository: MapSearchService
): ObserveSuggestions {
    // Each invocation calls observeResults again instead of holding one flow instance.
    return ObserveSuggestions { getResultsFlow(mapSearchResultsRepository) }
}

private fun searchInRegion(
    mapSearchResultsRepository: MapSearchService,
    searchKey: String,
    bounds: GeoBounds?
) {
    mapSearchResultsRepository.searchByKeywordNear(searchKey, bounds)
}

/**
 * Null bounds are passed unchanged to searchByKeywordNear.
 */
fun SearchWithBias.Companion.createSearchInRegionUseCase(
    mapSearchResultsRepository: MapSearchService
): SearchWithBias {
    return SearchWithBias { searchKey, bounds ->
        searchInRegion(mapSearchResultsRepository, searchKey, bounds)
    }
}

fun SearchGateway.Companion.createSearchUseCase(
    mapSearchResultsRepository: MapSearchService
): SearchGateway {
    return SearchUseCaseImpl(mapSearchResultsRepository)
}
