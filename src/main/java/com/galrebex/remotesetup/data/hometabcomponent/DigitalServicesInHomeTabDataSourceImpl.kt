/*
 * Tracks whether a vehicle's home tab digital services entry is dismissed, using a DataStore
 * counter and an in-memory flag map. isDismissed reads both, keyed by the vin's string form.
 */
package com.galrebex.remotesetup.data.hometabcomponent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class DigitalServicesInHomeTabDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : DigitalServicesInHomeTabDataSource {
    /**
     * Kept in memory only, so flags are not persisted and are read only when DataStore emits
     * preferences.
     */
    private val dismissedByVin = mutableMapOf<Vin, Boolean>()

    /**
     * edit reads and writes atomically; a missing key counts as 0, so the first call stores 1, and
     * failures come back as Result.failure.
     */
    override suspend fun incrementDismissCount(vin: Vin): Result<Unit> = runCatching {
        val key = intPreferencesKey("dismiss_count_$vin")
        dataStore.edit {
            val count = it[key] ?: 0
            it[key] = count + 1
        }
    }

    override fun isDismissed(vin: Vin): Flow<Boolean> {
        val key = intPreferencesKey("dismiss_count_$vin")
        return dataStore.data.map {
            val count = it[key] ?: 0
            val storedDismissed = dismissedByVin[vin] ?: false
            // Dismissed after ten dismissals or when set explicitly for this vin
            count >= 10 || storedDismissed
        }.distinctUntilChanged()
    }

    override fun setDismissed(vin: Vin, value: Boolean) {
        dismissedByVin[vin] = value
    }
}
