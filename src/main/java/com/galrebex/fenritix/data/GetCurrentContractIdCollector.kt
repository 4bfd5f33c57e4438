/*
 * Emits the current contract id from each Preferences snapshot to the wrapped collector,
 * substituting an empty string when it is unset.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class GetCurrentContractIdCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[stringPreferencesKey("CURRENT_CONTRACT_ID")] ?: ""
        )
    }
}
