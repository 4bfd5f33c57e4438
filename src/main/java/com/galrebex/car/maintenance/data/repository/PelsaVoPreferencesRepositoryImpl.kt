/*
 * Keeps the chosen PelsaVoUnit as its enum name in a Preferences DataStore and mirrors it in an
 * in-memory state flow. fetchUnit reads storage only while that state is still empty, then returns
 * the state with null filtered out. saveUnit writes to storage first and then emits, so collectors
 * see the new unit.
 */
package com.galrebex.car.maintenance.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import app.vehicle.PelsaVoRepository

internal class PelsaVoPreferencesRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : PelsaVoRepository {

    /**
     * Null means the unit has not been loaded from the DataStore yet.
     */
    private val pelsaVoUnitState = MutableStateFlow<PelsaVoUnit?>(value = null)

    val unitKey: Preferences.Key<String> = stringPreferencesKey(name = "pelsaVoUnitKey")

    override suspend fun fetchUnit(): Flow<PelsaVoUnit> {
        if (pelsaVoUnitState.value == null) {
            pelsaVoUnitState.emit(value = getUnit())
        }
        return pelsaVoUnitState.mapNotNull { it }
    }

    override suspend fun getUnit(): PelsaVoUnit {
        return try {
            // A missing key makes !! throw, and an unknown name makes valueOf throw; both reach
            // the catch below.
            PelsaVoUnit.valueOf(dataStore.data.first()[unitKey]!!)
        } catch (_: Exception) {
            // Missing or unreadable value: store and use BAR as the default
            dataStore.edit { settings -> settings[unitKey] = "BAR" }
            PelsaVoUnit.BAR
        }
    }

    override suspend fun saveUnit(pelsaVoUnit: PelsaVoUnit) {
        dataStore.edit { settings -> settings[unitKey] = pelsaVoUnit.name }
        pelsaVoUnitState.emit(value = pelsaVoUnit)
    }
}
