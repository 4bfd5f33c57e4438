/*
 * Records in the given preferences DataStore whether the OTA reminder was shown: isReminderShown
 * reads one snapshot and saveOtaReminderShown sets the flag true.
 */
package com.galrebex.car.software.data.ota.schedule

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class OtaReminderDialogCache(
    private val reminderDialogCache: DataStore<Preferences>,
) {
    suspend fun isReminderShown(): Boolean {
        val preferences = reminderDialogCache.data.first()
        // A missing key reads as false, so it counts as unshown until saveOtaReminderShown runs.
        return preferences[reminderKey] == true
    }

    suspend fun saveOtaReminderShown() {
        reminderDialogCache.edit { it[reminderKey] = true }
    }

    companion object {
        private val reminderKey = booleanPreferencesKey("otaReminderCacheKey")
    }
}
