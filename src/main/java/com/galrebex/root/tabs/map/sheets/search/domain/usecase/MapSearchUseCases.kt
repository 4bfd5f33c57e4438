/*
 * Factory extensions build three search use cases over a single MapSearchService: a suggestions
 * observer, a region-biased keyword search and a general search gateway. The first two wrap
 * private helpers in lambdas that capture the service, and the third hands the service to
 * SearchUseCaseImpl.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLngBounds as GeoBounds
import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchService
import app.volvo.VolvoAutoComplete as AutoCompleteSuggestion

/**
 * The service's autocomplete predictions for the current search key.
 */
private fun getResultsFlow(mapSearchResultsRepository: MapSearchService): Flow<List<AutoCompleteSuggestion>> {
    return mapSearchResultsRepository.observeResults()
}

fun ObserveSuggestions.Companion.createObserveResultsUseCase(
    mapSearchResultsRepository: MapSearchService
): ObserveSuggestions {
    // Every invocation calls observeResults again instead of keeping one flow.
    return ObserveSuggestions { getResultsFlow(mapSearchResultsRepository) }
}

private fun searchInRegion(
    mapSearchResultsRepository: MapSearchService,
    searchKey: String,
    bounds: GeoBounds
) {
    mapSearchResultsRepository.searchByKeywordNear(searchKey, bounds)
}

/**
 * The bounds bias the keyword search towards the visible region.
 */
fun SearchWithBias.Companion.createSearchInRegionUseCase(
    mapSearchResultsRepository: MapSearchService
): SearchWithBias {
    // Both arguments go to the service unchanged.
    return SearchWithBias { searchKey, bounds ->
        searchInRegion(mapSearchResultsRepository, searchKey, bounds)
    }
}

fun SearchGateway.Companion.createSearchUseCase(
    mapSearchResultsRepository: MapSearchService
): SearchGateway {
    return SearchUseCaseImpl(mapSearchResultsRepository)
}
