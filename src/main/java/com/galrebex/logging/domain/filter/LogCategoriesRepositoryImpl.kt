package com.galrebex.logging.domain.filter

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * A [LogCategoriesRepository] implementation that uses [DataStore] preferences.
 *
 * @param store [DataStore] of [Preferences].
 */
public class LogCategoriesRepositoryImpl(
    private val store: DataStore<Preferences>,
) : LogCategoriesRepository {
    override val enabledCategories: Flow<Set<String>>
        get() = store.data.map {
            // A missing key means no category is enabled.
            it[enabledCategoriesKey]?.toSet() ?: emptySet()
        }

    override suspend fun setDefaultCategories(defaultCategories: Set<String>) {
        withContext(Dispatchers.IO) {
            store.edit { preferences ->
                if (preferences[enabledCategoriesKey] == null) {
                    preferences[enabledCategoriesKey] = defaultCategories
                }
            }
        }
    }

    /**
     * Toggle the category and return the preferences
     * @param enabled indicates whether the category should be enabled.
     * @param category name of the category to toggle.
     * @return [Preferences]
     */
    internal suspend fun toggleCategory(
        enabled: Boolean,
        category: String,
    ): Preferences =
        withContext(Dispatchers.IO) {
            // The read, change and write happen in one atomic edit, and the returned Preferences
            // hold the updated set.
            store.edit { preferences ->
                val enabledCategories =
                    preferences[enabledCategoriesKey]?.toMutableSet()
                        ?: mutableSetOf()
                // Adding a present category or removing an absent one leaves the set unchanged.
                if (enabled) {
                    enabledCategories.add(category)
                } else {
                    enabledCategories.remove(category)
                }
                preferences[enabledCategoriesKey] = enabledCategories
            }
        }

    private companion object {
        // The [Preferences.Key] to store a set of categories that are enabled
        val enabledCategoriesKey: Preferences.Key<Set<String>> =
            stringSetPreferencesKey("enabled_categories")
    }
}
