/*
 * Keeps one dismissed session id under DISMISSED_LAST_SESSION_ID; each call overwrites the
 * previous one.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveDismissedLastSessionId(sessionId: String) {
    this[stringPreferencesKey("DISMISSED_LAST_SESSION_ID")] = sessionId
}
