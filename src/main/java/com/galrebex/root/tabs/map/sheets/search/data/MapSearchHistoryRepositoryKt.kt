package com.galrebex.root.tabs.map.sheets.search.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import mapsearch.MapSearchHistoryRepository

/**
 * Default implementation of [MapSearchHistoryRepository]
 * that relies on Android's Jetpack DataStore for data persistance.
 *
 * @param dataStore Preferences DataStore containing
 * search-history entries.
 * @return An instance of a search history repository.
 */
internal fun MapSearchHistoryRepository.Companion.createMapSearchHistoryRepository(
    dataStore: DataStore<Preferences>,
): MapSearchHistoryRepository = MapSearchHistoryRepositoryImpl(dataStore)
