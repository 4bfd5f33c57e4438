/*
 * Contract for map search history: callers observe the entries as a Flow and add or remove them
 * with suspending calls.
 */
package mapsearch

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import kotlinx.coroutines.flow.Flow

interface MapSearchHistoryRepository {

    fun getSearchHistory(): Flow<List<MapSearchHistoryItem>>

    suspend fun removeSearchHistory(
        searchKey: String,
    )

    suspend fun addSearchHistoryItem(
        searchHistoryItem: MapSearchHistoryItem,
    )

    companion object
}
