/*
 * Stores the warning acknowledgment as a single boolean in a Preferences DataStore. It writes the
 * value through edit and reads it back from the first snapshot the data flow emits.
 */
package com.galrebex.rooteddevicedetection.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class RootedDeviceDataStoreImpl(
    val dataStore: DataStore<Preferences>,
):RootedDeviceDataStore {

    override suspend fun registerWarningAcknowledged(isAcknowledged: Boolean) {
        dataStore.edit { preferences ->
            preferences[WarningKeys.warningAcknowledgedKey] = isAcknowledged
        }
    }

    /**
     * A missing key and a flow that emits nothing both give false, so a device with no stored
     * preference reads as not acknowledged.
     */
    override suspend fun isWarningAcknowledged(): Boolean =
        dataStore.data.map { preferences ->
            preferences[WarningKeys.warningAcknowledgedKey] ?: false
        }.firstOrNull() ?: false

    object WarningKeys {
        /**
         * Renaming this key leaves values saved under the old name unread, so they read as false.
         */
        val warningAcknowledgedKey = booleanPreferencesKey("rooted_device_warning_acknowledged")
    }
}
