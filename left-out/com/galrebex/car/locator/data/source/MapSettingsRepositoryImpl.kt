/*
 * Stores map display settings (an integer map type and a traffic flag) in a Preferences DataStore
 * and reads them back as a flow. Saving writes both keys in one edit, while reading maps the same
 * data flow twice and combines the results into MapAttributes.
 */
package com.galrebex.car.locator.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.galrebex.car.locator.domain.entity.MapAttributes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import pm.MapSettingsRepository

class MapSettingsRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : MapSettingsRepository {
    /**
     * Any exception thrown by the edit, such as a write failure, is returned as a failed Result
     * instead of propagating.
     */
    override suspend fun saveMapAttributes(mapAttributes: MapAttributes): Result<Unit> = runCatching {
        dataStore.edit { settings ->
            settings[MAP_TYPE] = mapAttributes.mapType
            settings[TRAFFIC_STATUS] = mapAttributes.trafficStatus
        }
    }

    override fun getMapAttributes(): Flow<MapAttributes> = combine(getMapType(), getTrafficStatus()) { mapType, trafficStatus -> MapAttributes(mapType, trafficStatus) }

    private fun getMapType(): Flow<Int> {
        // When no map type has been saved yet, 1 is used.
        return dataStore.data.map { preferences -> preferences[MAP_TYPE] ?: 1 }
    }

    private fun getTrafficStatus(): Flow<Boolean> {
        // An absent traffic key reads as false.
        return dataStore.data.map { preferences -> preferences[TRAFFIC_STATUS] ?: false }
    }

    companion object {
        private val MAP_TYPE = intPreferencesKey("MAP_TYPE")
        private val TRAFFIC_STATUS = booleanPreferencesKey("TRAFFIC_STATUS")
    }
}
