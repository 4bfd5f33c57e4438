/*
 * Forwards, for each Preferences snapshot, the string stored under the evco id key to the wrapped
 * collector.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class GetActiveBradeRelEvcoIdCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits an empty string, never null.
        collector.emit(
            (value as Preferences)[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_EVCO_ID")]
                ?: ""
        )
    }
}
