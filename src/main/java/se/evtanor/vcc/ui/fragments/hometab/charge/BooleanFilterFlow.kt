/*
 * Re-emits only the true values of an upstream Boolean flow, routing each value through a
 * BooleanFilterCollector when collected.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow (private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }
}
