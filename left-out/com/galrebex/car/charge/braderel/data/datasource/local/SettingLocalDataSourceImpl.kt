/*
 * Stores per-user boolean settings in a Preferences DataStore and exposes each one as a flow. Both
 * operations build the key the same way, so a value written by setSetting for a setting and user
 * pair appears in the flow that get returns for that pair. When an edit throws, setSetting logs
 * the error under the charge settings category and returns normally.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.Logger

internal class SettingLocalDataSourceImpl(private val dataStore: DataStore<Preferences>) : SettingLocalDataSource {
    override suspend fun setSetting(settingId: String, userId: String, value: Boolean) {
        try {
            dataStore.edit { preferences ->
                preferences[createKey(settingId, userId)] = value
            }
        } catch (e: Exception) {
            Logger.e(
                message = "Error setting data to data store for settingId: $settingId, userId: $userId",
                throwable = e,
                category = Categories.Charge.chargeSettings,
            )
        }
    }

    override fun get(settingId: String, userId: String): Flow<Boolean> =
        try {
            // Any change to any preference makes the DataStore emit a new snapshot, so without
            // distinctUntilChanged collectors would get repeated values whenever an unrelated key
            // changed.
            dataStore.data.map { preferences ->
                preferences[createKey(settingId, userId)] == true // false if key not found
            }.distinctUntilChanged()
        } catch (e: Exception) {
            Logger.e(
                message = "Error getting data from data store for settingId: $settingId, userId: $userId",
                throwable = e,
                category = Categories.Charge.chargeSettings,
            )
            flowOf(false)
        }

    /**
     * The key joins the two ids with an underscore, so settingId "autoStart" and userId "42" give
     * the key "autoStart_42".
     */
    private fun createKey(settingId: String, userId: String): Preferences.Key<Boolean> =
        booleanPreferencesKey("${settingId}_$userId")
}
