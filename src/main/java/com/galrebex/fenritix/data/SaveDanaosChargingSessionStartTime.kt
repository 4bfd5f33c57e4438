package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Saves the start time for the Danaos charging session
 *
 * @param sessionId the value stored as the start time
 */
internal fun MutablePreferences.saveDanaosChargingSessionStartTime(sessionId: String) {
    // The string is stored unparsed, so readers must agree on its time format.
    this[stringPreferencesKey("DANAOS_REMOTE_CHARGING_SESSION_START_TIME")] = sessionId
}
