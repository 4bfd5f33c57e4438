package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class GetDanaosActiveBradeRelSessionIdCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    /**
     * Reads ACTIVE_REMOTE_CHARGING_SESSION_ID, the same key as
     * GetActiveBradeRelSessionCollector, so both collectors emit identical values.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_SESSION_ID")]
                ?: ""
        )
    }
}
