/*
 * Persists one selected vehicle entry in a Preferences DataStore as a JSON string under a single
 * key. Saving encodes the model to a serializable entity, loading decodes it back, and the
 * paired-clear path reads the current entry before deciding whether to remove it.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.norvivio.NorviVio
import com.galrebex.car.garage.data.experimental.inputvin.datasource.model.NorviVioEntity
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import vindatasource.NorviVioDataSource

class NorviVioDatastoreDataSource (
    context: Context
) : NorviVioDataSource {
    private val dataStore: DataStore<Preferences> = getDataStore(context)

    // Stores the given vin as the saved one.
    override suspend fun saveVin(newVin: NorviVio): Result<Unit> {
        return runCatching {
            val entity = NorviVioEntity(newVin.vin, newVin.description)
            // This overwrites any earlier entry, so only one vehicle is kept at a time.
            val norviVioJson = Json.encodeToString(NorviVioEntity.serializer(), entity)
            dataStore.edit { preferences ->
                preferences[norviVioKey] = norviVioJson
            }
        }
    }

    override suspend fun clear() {
        // Wipes every key in this DataStore, not only the vehicle entry. It is not wrapped in
        // runCatching, so write errors propagate to the caller.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    // Removes the saved vin if it is the given one.
    override suspend fun clearWhenPairedUseCase(vin: Vin): Result<Unit> {
        return runCatching {
            dataStore.edit { preferences ->
                val currentVin = getNorviVio().getOrNull()?.vin
                if (currentVin == vin.value) {
                    preferences.remove(norviVioKey)
                }
            }
        }
    }

    // Loads the selected vin if any
    override suspend fun getNorviVio(): Result<NorviVio?> {
        return runCatching {
            val norviVioString = dataStore.data.first()[norviVioKey]
            norviVioString?.let {
                // Malformed JSON throws here and becomes a failed Result instead of null.
                val entity = Json.decodeFromString(NorviVioEntity.serializer(), it)
                NorviVio(entity.vin, entity.description)
            }
        }
    }

    private val norviVioKey: Preferences.Key<String>
        get() = stringPreferencesKey("norviVio")
}
