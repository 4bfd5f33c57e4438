/*
 * Stores each car's nickname in one shared Preferences DataStore, with the VIN itself as the
 * string key.
 */
package com.galrebex.car.garage.data.carname.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class CarNameLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : CarNameLocalDataSource {
    /**
     * Reads a single snapshot and returns null when no nickname was saved for this VIN.
     */
    override suspend fun getCarName(vin: String): String? =
        dataStore.data.first()[stringPreferencesKey(vin)]

    override suspend fun updateCarName(vin: String, nickname: String?) {
        dataStore.edit { prefs ->
            if (nickname == null) {
                prefs.remove(stringPreferencesKey(vin))
            } else {
                prefs[stringPreferencesKey(vin)] = nickname
            }
        }
    }
}
