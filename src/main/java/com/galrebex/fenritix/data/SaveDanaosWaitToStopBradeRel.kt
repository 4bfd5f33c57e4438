/*
 * Stores the given session id under DANAOS_WAIT_TO_STOP_REMOTE_CHARGING, overwriting any id stored
 * there before.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveDanaosWaitToStopBradeRel(sessionId: String) {
    this[stringPreferencesKey("DANAOS_WAIT_TO_STOP_REMOTE_CHARGING")] = sessionId
}
