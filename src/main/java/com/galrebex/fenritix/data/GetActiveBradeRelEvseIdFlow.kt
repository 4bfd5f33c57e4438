/*
 * Presents a Preferences flow as a flow of evse ids, where each upstream snapshot yields exactly
 * one string emission.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetActiveBradeRelEvseIdFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GetActiveBradeRelEvseIdCollector(collector))
    }
}
