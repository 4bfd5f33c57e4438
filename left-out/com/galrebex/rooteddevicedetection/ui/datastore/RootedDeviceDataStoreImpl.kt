/*
 * Counts how often the rooted-device warning has been shown, storing the count in a Preferences
 * DataStore and capping it at five. Both the limit check and the increment read through
 * rootedDeviceWarningShownCountFlow.
 */
package com.galrebex.rooteddevicedetection.ui.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import rooteddevice.RootedDeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RootedDeviceDataStoreImpl(
    val dataStore: DataStore<Preferences>,
) : RootedDeviceDataStore {
    /**
     * Counts 4 then 5 emit false then true.
     */
    override fun isRootedDeviceWarningShownLimitReached(): Flow<Boolean> =
        rootedDeviceWarningShownCountFlow().map { rootedDeviceWarningShownCount ->
            rootedDeviceWarningShownCount >= MAX_SHOW_COUNT
        }

    override suspend fun incrementRootedDeviceWarningShownCount() {
        // Takes one snapshot of the current count rather than observing it.
        val rootedDeviceWarningShownCount = rootedDeviceWarningShownCountFlow().first()

        // Stopping here keeps the stored count at five at most.
        if (rootedDeviceWarningShownCount >= MAX_SHOW_COUNT) {
            return
        }

        dataStore.edit { preferences ->
            preferences[PreferenceKeys.rootedDeviceWarningShownCountKey] =
                (rootedDeviceWarningShownCount + 1)
        }
    }

    /**
     * An absent key reads as 0; a read error emits 0 once, and then the flow ends.
     */
    fun rootedDeviceWarningShownCountFlow(): Flow<Int> =
        dataStore.data.map { preferences ->
            preferences[PreferenceKeys.rootedDeviceWarningShownCountKey] ?: 0
        }.catch { emit(DEFAULT_SHOW_COUNT) }

    companion object Limits {
        private const val MAX_SHOW_COUNT = 5
        private const val DEFAULT_SHOW_COUNT = 0
    }

    object PreferenceKeys {
        val rootedDeviceWarningShownCountKey = intPreferencesKey("rooted_device_warning_shown_count")
    }
}
