/*
 * Exposes the privorio flow's delay as its own flow; each collection builds a new
 * CountdownCollector sharing one mapper and scope, so all collections drive the same
 * mapper.delayJob.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Delay
import app.privorio.Privorio

class CountdownFlow(
    private val privorio: Flow<Privorio?>,
    private val mapper: PrivorioMainViewDataMapper,
    private val scope: CoroutineScope
) : Flow<Delay?> {

    override suspend fun collect(collector: FlowCollector<Delay?>) {
        privorio.collect(CountdownCollector(collector, mapper, scope))
    }
}
