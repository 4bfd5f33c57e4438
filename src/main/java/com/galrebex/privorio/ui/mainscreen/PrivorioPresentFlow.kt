/*
 * Collects a delay flow through a new PrivorioPresentCollector on each collection, reporting
 * whether a delay is currently present.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Delay

class PrivorioPresentFlow(private val countdown: Flow<Delay?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        countdown.collect(PrivorioPresentCollector(collector))
    }
}
