/*
 * Wraps a Preferences flow so that collecting it yields the current contract id for every upstream
 * snapshot, duplicates included.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCurrentContractIdFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GetCurrentContractIdCollector(collector))
    }
}
