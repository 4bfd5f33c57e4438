/*
 * Keeps a widget-id-to-VIN mapping in a Preferences DataStore, keyed by the widget id written as a
 * decimal string, so saving and reading for one widget meet at the same key.
 */
package com.galrebex.widget.range.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class WidgetConfigurationDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : WidgetConfigurationDataSource {
    override suspend fun getAllVinsAssignedToWidgets(): List<String> {
        // Reads a single snapshot; every stored value must be a String, or the cast below throws.
        val preferences = dataStore.data.first()
        // Several widgets may point at the same VIN
        return preferences.asMap().values.map { it as String }.distinct()
    }
    override suspend fun saveVinForWidget(widgetId: Int, vin: String) {
        dataStore.edit { preferences: MutablePreferences ->
            preferences[stringPreferencesKey(widgetId.toString())] = vin
        }
    }

    /**
     * Emits null while no VIN is saved for this widget, and re-emits on every store update.
     */
    override fun getVinForWidget(widgetId: Int): Flow<String?> {
        return dataStore.data
            .map { preferences: Preferences ->
                preferences[stringPreferencesKey(widgetId.toString())]
            }
    }
}
