/*
 * Builds a ClearSearchHistory whose invocation resets the given MapSearchService through
 * clearHistoryNow.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchService

fun ClearSearchHistory.Companion.createClearHistory(mapSearchResultsRepository: MapSearchService): ClearSearchHistory {
    return ClearSearchHistory { clearHistoryNow(mapSearchResultsRepository) }
}

/**
 * Public, so callers can reset the service without building the use case.
 */
fun clearHistoryNow(mapSearchResultsRepository: MapSearchService) {
    mapSearchResultsRepository.reset()
}
