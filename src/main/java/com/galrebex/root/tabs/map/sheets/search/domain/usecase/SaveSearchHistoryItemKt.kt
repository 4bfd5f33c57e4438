/*
 * Builds a SaveSearchHistoryItem that hands each entry unchanged to the repository's
 * addSearchHistoryItem. Entries are not checked here for duplicates or blank keys.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import mapsearch.MapSearchHistoryRepository

fun SaveSearchHistoryItem.Companion.createSaveHistoryItem(mapSearchHistoryRepository: MapSearchHistoryRepository): SaveSearchHistoryItem {
    return SaveSearchHistoryItem { searchHistoryItem: MapSearchHistoryItem ->
        mapSearchHistoryRepository.addSearchHistoryItem(searchHistoryItem)
    }
}
