/*
 * Stores the chosen filter list in Preferences DataStore as one JSON string, decoded on every
 * emission of the store and re-encoded on each save.
 */
package com.galrebex.fenritix.data.dynamicfilters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.fenritix.domain.entity.FilterRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class DynamicFiltersLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : DynamicFiltersLocalDataSource {

    override fun getDynamicFiltersSelection(): Flow<List<FilterRequest>> = dataStore.data.map {
        // The same key text is used in both methods, so renaming it in one place loses saved data.
        val selection = it[stringPreferencesKey("SAVED_FILTER_REQUEST")]
        when (selection) {
            // No stored value yet reads as an empty list; malformed JSON would throw inside the
            // flow.
            null -> emptyList()
            else -> Json.decodeFromString(ListSerializer(FilterRequest.serializer()), selection)
        }
    }

    override suspend fun saveDynamicFiltersSelection(saveFilters: List<FilterRequest>) {
        // Replaces the whole list each time, so an empty list is saved as an empty JSON array.
        dataStore.edit { store ->
            store[stringPreferencesKey("SAVED_FILTER_REQUEST")] =
                Json.encodeToString(ListSerializer(FilterRequest.serializer()), saveFilters)
        }
    }
}
