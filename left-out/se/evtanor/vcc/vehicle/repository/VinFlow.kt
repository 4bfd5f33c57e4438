/*
 * Presents a car selection flow as a flow of optional VINs by mapping each upstream event through
 * a VinCollector.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selection.CarSelection

internal class VinFlow(private val upstream: Flow<CarSelection>) : Flow<String?> {

    /**
     * Each collect call starts a new upstream collection, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect(VinCollector(collector))
}
