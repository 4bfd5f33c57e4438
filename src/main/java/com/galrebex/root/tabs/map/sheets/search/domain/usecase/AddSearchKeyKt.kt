/*
 * Builds an AddSearchKey that passes each key unchanged to removeSearchHistory on the given
 * MapSearchHistoryRepository.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchHistoryRepository

fun AddSearchKey.Companion.createAddSearchKey(mapSearchHistoryRepository: MapSearchHistoryRepository): AddSearchKey {
    return AddSearchKey { searchKey: String -> mapSearchHistoryRepository.removeSearchHistory(searchKey) }
}
