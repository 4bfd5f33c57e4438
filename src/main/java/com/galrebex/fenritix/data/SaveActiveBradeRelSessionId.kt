/*
 * Stores a session id under ACTIVE_REMOTE_CHARGING_SESSION_ID, replacing any earlier value;
 * saveDanaosCachedSessionsParameters writes the same key.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveActiveBradeRelSessionId(sessionId: String) {
    this[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_SESSION_ID")] = sessionId
}
