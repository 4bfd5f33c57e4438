/*
 * Builds query-related use cases over one MapSearchService. Observing returns the service's
 * search-key flow, and clearing calls clearSelection.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchService

fun ClearQuery.Companion.createClearQuery(mapSearchResultsRepository: MapSearchService): ClearQuery {
    return ClearQuery { clearQuery(mapSearchResultsRepository) }
}

fun ObserveSearchQuery.Companion.createObserveQuery(mapSearchResultsRepository: MapSearchService): ObserveSearchQuery {
    return ObserveSearchQuery { observeQuery(mapSearchResultsRepository) }
}

/**
 * The nullable element type is kept as the service gives it, so collectors must handle a null
 * query.
 */
private fun observeQuery(mapSearchResultsRepository: MapSearchService): Flow<String?> {
    return mapSearchResultsRepository.observeSearchKey()
}

/**
 * Clearing the query goes through clearSelection, and no separate query reset is called here.
 */
private fun clearQuery(mapSearchResultsRepository: MapSearchService) {
    mapSearchResultsRepository.clearSelection()
}
