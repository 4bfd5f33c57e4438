/*
 * Adds a factory on the MapPreferences companion that returns a MapSettingsRepositoryImpl backed
 * by the given DataStore.
 */
package com.galrebex.root.tabs.map.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.settings.MapPreferences

fun MapPreferences.Companion.createMapSettingsRepository(
    dataStore: DataStore<Preferences>
): MapPreferences = MapSettingsRepositoryImpl(dataStore)
