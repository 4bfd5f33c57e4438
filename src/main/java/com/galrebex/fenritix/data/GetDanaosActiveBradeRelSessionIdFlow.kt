/*
 * Adapts a Preferences flow into a flow of session id strings, one per upstream snapshot, through
 * GetDanaosActiveBradeRelSessionIdCollector.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetDanaosActiveBradeRelSessionIdFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GetDanaosActiveBradeRelSessionIdCollector(collector))
    }
}
