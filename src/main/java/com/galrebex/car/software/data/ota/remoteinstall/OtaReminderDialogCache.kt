/*
 * Records in a Preferences DataStore whether the OTA reminder dialog has been shown, using a
 * single boolean key.
 */
package com.galrebex.car.software.data.ota.remoteinstall

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class OtaReminderDialogCache(
    private val reminderDialogCache: DataStore<Preferences>
) {

    /**
     * Reads only the first snapshot of the data flow; a missing key gives false, so a fresh store
     * reports the reminder as not shown.
     */
    suspend fun getIsReminderShown(): Boolean {
        val preferences = reminderDialogCache.data.first()
        return preferences[booleanPreferencesKey(OTA_REMINDER_CACHE_KEY)] ?: false
    }

    /**
     * Writes true under the key, and this class has no call that sets it back to false.
     */
    suspend fun saveOtaReminderShown() {
        reminderDialogCache.edit { preferences ->
            preferences[booleanPreferencesKey(OTA_REMINDER_CACHE_KEY)] = true
        }
    }

    companion object {
        private const val OTA_REMINDER_CACHE_KEY = "otaReminderCacheKey"
    }
}
