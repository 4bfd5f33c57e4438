/*
 * Keeps each user's flag as a boolean preference in one DataStore. The key name includes the user
 * id, so users do not share a value. setShown writes through edit, and get maps every DataStore
 * emission down to that user's key.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ChargingReminderShownLocalDataSourceImpl(private val dataStore: DataStore<Preferences>) :
    ChargingReminderShownDataSource {
    override suspend fun setShown(userId: String, value: Boolean) {
        dataStore.edit {
            it[getPreferenceKey(userId)] = value
        }
    }

    private fun getPreferenceKey(userId: String): Preferences.Key<Boolean> = booleanPreferencesKey(
        "charging_reminder_$userId"
    )

    /**
     * DataStore emits whenever any preference changes, so distinctUntilChanged suppresses repeats
     * of the same flag.
     */
    override fun get(userId: String): Flow<Boolean> = dataStore.data.map {
        // A key that was never written reads as false.
        it[getPreferenceKey(userId)] == true
    }.distinctUntilChanged()

    companion object
}
