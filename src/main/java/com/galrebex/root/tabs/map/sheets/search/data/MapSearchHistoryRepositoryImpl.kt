/*
 * Keeps map search history as one JSON string under a single Preferences DataStore key. Reads
 * decode each preference snapshot into a list. Add and remove calls decode, change and re-encode
 * that list inside one edit. Missing, empty or unparseable data is treated as an empty history.
 */
package com.galrebex.root.tabs.map.sheets.search.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import mapsearch.MapSearchHistoryRepository

class MapSearchHistoryRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : MapSearchHistoryRepository {

    /**
     * A new list is emitted on every preferences change, and an absent key becomes an empty list.
     */
    override fun getSearchHistory(): Flow<List<MapSearchHistoryItem>> =
        dataStore.data.map { preferences ->
            decodeHistory(preferences[SEARCH_HISTORY_KEY].orEmpty())
        }

    override suspend fun removeSearchHistory(searchKey: String) {
        // Doing the read and the write in the same edit keeps them in one DataStore transaction.
        dataStore.edit { preferences ->
            val currentHistory = preferences[SEARCH_HISTORY_KEY]?.let { decodeHistory(it) } ?: emptyList()
            // Every entry with this key is dropped, and an unknown key rewrites the list
            // unchanged.
            val filteredHistory = currentHistory.filterNot { it.searchKey == searchKey }
            preferences[SEARCH_HISTORY_KEY] = encodeHistory(filteredHistory)
        }
    }

    override suspend fun addSearchHistoryItem(searchHistoryItem: MapSearchHistoryItem) {
        dataStore.edit { preferences ->
            val currentHistory = preferences[SEARCH_HISTORY_KEY]?.let { decodeHistory(it) } ?: emptyList()
            val updatedHistory = addToHistory(currentHistory, searchHistoryItem)
            preferences[SEARCH_HISTORY_KEY] = encodeHistory(updatedHistory)
        }
    }

    private fun decodeHistory(serializedHistory: String): List<MapSearchHistoryItem> {
        if (serializedHistory.isEmpty()) return emptyList()

        return try {
            Json.decodeFromString<List<MapSearchHistoryItem>>(serializedHistory)
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun encodeHistory(history: List<MapSearchHistoryItem>): String =
        Json.encodeToString(ListSerializer(MapSearchHistoryItem.serializer()), history)

    // Moves the item to the front, dropping any older entry with the same key and keeping at most 10 entries.
    private fun addToHistory(
        currentHistory: List<MapSearchHistoryItem>,
        newItem: MapSearchHistoryItem,
    ): List<MapSearchHistoryItem> =
        currentHistory
            .filterNot { it.searchKey == newItem.searchKey }
            .toMutableList()
            .apply {
                add(0, newItem)
                // Writes here never exceed 10 entries, so one removal restores the cap: for
                // example, 10 distinct entries plus a new key make 11, and the oldest is dropped.
                if (size > 10) {
                    removeAt(lastIndex)
                }
            }

    private companion object {
        private val SEARCH_HISTORY_KEY = stringPreferencesKey("search_history")
    }
}
