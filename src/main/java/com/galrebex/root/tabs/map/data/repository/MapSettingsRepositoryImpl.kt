/*
 * Stores a map type integer and a traffic flag in a Preferences DataStore under fixed keys, and
 * exposes them together as one flow. Each write wraps its DataStore edit in a Result instead of
 * throwing. Reads fall back to map type 1 and traffic off when a key is unset. saveMapAttributes
 * writes the two values as separate edits in sequence, so a failure in the second leaves the new
 * map type already stored.
 */
package com.galrebex.root.tabs.map.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import map.attributes.MapAttributes
import app.settings.MapPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class MapSettingsRepositoryImpl(
    private val dataStore: DataStore<Preferences>
) : MapPreferences {

    /**
     * Any Throwable thrown by the edit is returned as a failure, so nothing propagates to the
     * caller.
     */
    override suspend fun setMapType(mapType: Int): Result<Unit> {
        return try {
            dataStore.edit { preferences ->
                preferences[intPreferencesKey("MAP_TYPE")] = mapType
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun setTrafficEnabled(isTrafficEnabled: Boolean): Result<Unit> {
        return try {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey("TRAFFIC_STATUS")] = isTrafficEnabled
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A new combined flow is built on each read of the property; it emits once both sources have a
     * value, then again whenever either changes.
     */
    override val state: Flow<MapAttributes> get() {
        return combine(getMapType(), getTrafficStatus()) { mapType, trafficStatus ->
           MapAttributes(mapType, trafficStatus)
        }
    }

    fun getMapType(): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[intPreferencesKey("MAP_TYPE")] ?: 1
        }
    }

    fun getTrafficStatus(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey("TRAFFIC_STATUS")] ?: false
        }
    }

    suspend fun saveMapAttributes(mapAttributes: MapAttributes): Result<Unit> {
        return try {
            // A failed single save ends the whole save with its failure.
            setMapType(mapAttributes.mapType).getOrThrow()
            // Reached only when the map type save succeeded.
            setTrafficEnabled(mapAttributes.trafficStatus).getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object
}
