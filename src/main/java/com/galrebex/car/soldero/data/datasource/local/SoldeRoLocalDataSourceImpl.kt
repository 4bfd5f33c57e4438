/*
 * Persists one global duration in minutes and a per-VIN start time in a Preferences DataStore.
 * Start times are written as epoch milliseconds under a key built from the VIN's value and turned
 * back into an Instant on read, so precision finer than a millisecond is lost. Reads are flows
 * that yield null when nothing is stored and emit only when the value changes. Writes and removal
 * suspend until the DataStore edit finishes.
 */
package com.galrebex.car.soldero.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.car.information.domain.entity.Vin
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class SoldeRoLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : SoldeRoLocalDataSource {

    companion object {
        private const val DURATION_IN_MINUTES_KEY = "durationInMinutesKey"
    }

    override suspend fun saveDurationInMinutes(durationInMinutes: Int) {
        dataStore.edit { it[intPreferencesKey(DURATION_IN_MINUTES_KEY)] = durationInMinutes }
    }

    override fun getStartTime(vin: Vin): Flow<Instant?> {
        // Any change to the preferences reruns this map; distinctUntilChanged drops repeats, so
        // saving only the duration does not re-emit this VIN's start time.
        return dataStore.data.map { prefs ->
            prefs[longPreferencesKey(startTimeKey(vin))]?.let(Instant::ofEpochMilli)
        }.distinctUntilChanged()
    }

    override suspend fun removeStartTime(vin: Vin) {
        // After removal, getStartTime emits null for this VIN.
        dataStore.edit { it.remove(longPreferencesKey(startTimeKey(vin))) }
    }

    override suspend fun saveStartTime(vin: Vin, startTime: Instant) {
        val startTimeInMillis = startTime.toEpochMilli()
        dataStore.edit { it[longPreferencesKey(startTimeKey(vin))] = startTimeInMillis }
    }

    override fun getDurationInMinutes(): Flow<Int?> {
        return dataStore.data.map { pref -> pref[intPreferencesKey(DURATION_IN_MINUTES_KEY)] }
            .distinctUntilChanged()
    }

    // Start times are stored per vehicle, keyed by its VIN.
    private fun startTimeKey(vin: Vin): String = "startTimeKey_${vin.value}"
}
