/*
 * Adds a factory on the repository interface's companion so callers get the DataStore-backed
 * implementation without naming it.
 */
package com.galrebex.solvelor.data.repository.widget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.widget2.WidgetVinRepository

fun WidgetVinRepository.Companion.create(dataStore: DataStore<Preferences>): WidgetVinRepository {
    return WidgetDataRepositoryImpl(dataStore)
}
