/*
 * Declares a suspending use case, called through save, that stores one history entry.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem

fun interface SaveSearchHistoryItem {

    suspend fun save(searchHistoryItem: MapSearchHistoryItem)

    companion object
}
