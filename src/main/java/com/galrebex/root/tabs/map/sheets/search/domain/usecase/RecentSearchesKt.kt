/*
 * Builds use cases over one MapSearchService. The results observer returns the service's
 * recent-places flow unchanged, with no sorting, limiting or deduplication added here.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchService
import app.volvo.VolvoPoi as Poi

/**
 * Returns a DefaultSearchSection constructed with the given service, and does nothing else here.
 */
fun SearchSection.Companion.createSearchHistoryCollector(mapSearchResultsRepository: MapSearchService): SearchSection {
    return DefaultSearchSection(mapSearchResultsRepository)
}

fun ObserveSearchResults.Companion.createObserveRecent(mapSearchResultsRepository: MapSearchService): ObserveSearchResults {
    return ObserveSearchResults { observeRecent(mapSearchResultsRepository) }
}

/**
 * The service is called fresh on each invocation, and its list flow is neither cached nor
 * transformed.
 */
private fun observeRecent(mapSearchResultsRepository: MapSearchService): Flow<List<Poi>> {
    return mapSearchResultsRepository.observeRecentPlaces()
}
