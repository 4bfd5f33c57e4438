package mapsearch

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import kotlinx.coroutines.flow.Flow

interface MapSearchHistoryRepository {

    val searchHistory: Flow<List<MapSearchHistoryItem>>

    /**
     * History is exposed as a Flow, so callers observe updates rather than poll for them.
     */
    suspend fun addSearchKey(
        searchKey: String,
    )

    suspend fun removeHistoryItem(
        searchHistoryItem: MapSearchHistoryItem,
    )

    companion object
}
