/*
 * Builds an ObserveHistory that, on each invocation, returns the repository's getSearchHistory
 * flow without mapping, filtering or deduplicating its entries.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchHistoryRepository

fun ObserveHistory.Companion.createObserveHistory(mapSearchHistoryRepository: MapSearchHistoryRepository): ObserveHistory {
    return ObserveHistory { observeHistory(mapSearchHistoryRepository) }
}

/**
 * The repository is called anew on every invoke, and the flow is not cached here.
 */
private fun observeHistory(mapSearchHistoryRepository: MapSearchHistoryRepository): Flow<List<MapSearchHistoryItem>> {
    return mapSearchHistoryRepository.getSearchHistory()
}
