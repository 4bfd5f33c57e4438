/*
 * Builds a Koin module that provides two singletons: a search-history repository stored in a
 * Preferences DataStore taken from the Android context, and a search service whose places and
 * geocoding dependencies are resolved from Koin, so every consumer shares one history store and
 * one set of search results.
 */
package com.galrebex.root.tabs.map.sheets.search.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import mapsearch.MapSearchHistoryRepository
import mapsearch.MapSearchService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

// Defines the data layer dependencies
internal val Context.mapSearchHistoryDataStore: DataStore<Preferences> by preferencesDataStore(name = "MapSearchHistoryDataStore")

fun searchDataModule(): Module = module {
    single<MapSearchHistoryRepository> {
        MapSearchHistoryRepository.createMapSearchHistoryRepository(
            dataStore = androidContext().mapSearchHistoryDataStore,
        )
    }
    single<MapSearchService> {
        // A SupervisorJob keeps one failed search coroutine from cancelling this scope, so later
        // searches still launch on Dispatchers.Default.
        MapSearchService.createMapSearchResultsRepository(
            volvoPoiSearch = get(),
            volvoGeocoder = get(),
            coroutineScope = CoroutineScope(
                SupervisorJob()
                    .plus(Dispatchers.Default),
            ),
        )
    }
}
