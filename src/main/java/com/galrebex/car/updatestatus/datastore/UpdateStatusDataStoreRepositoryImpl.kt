/*
 * Keeps one Long per VIN in a Preferences DataStore, each under its own key built from the VIN.
 * Save, observe and remove all go through that key.
 */
package com.galrebex.car.updatestatus.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
internal class UpdateStatusDataStoreRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : UpdateStatusTimestampRepository {
    companion object {
        val TIME_STAMP_KEY = longPreferencesKey("update_status_timestamp")
    }

    override suspend fun saveUpdateStatusTimestamp(timestamp: Long, vin: Vin){
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(getTimestampKey(vin))] = timestamp
        }
    }

    override fun getUpdateStatusTimestamp(vin: Vin): Flow<Long?> {
        // data emits on any preference change, so distinctUntilChanged stops writes for other VINs
        // and repeated saves of the same value from re-emitting. After a remove, this emits null.
        return dataStore.data.map { preferences ->
            preferences[longPreferencesKey(getTimestampKey(vin))]
        }.distinctUntilChanged()
    }

    /**
     * The key is the string form of TIME_STAMP_KEY, then an underscore, then vin.value, so
     * distinct VIN values get distinct entries.
     */
    private fun getTimestampKey(vin: Vin): String {
        return "${TIME_STAMP_KEY}_${vin.value}"
    }

    override suspend fun removeUpdateStatusTimestamp(vin: Vin) {
        dataStore.edit { preferences ->
           preferences.remove(longPreferencesKey(getTimestampKey(vin)))
        }
    }
}
