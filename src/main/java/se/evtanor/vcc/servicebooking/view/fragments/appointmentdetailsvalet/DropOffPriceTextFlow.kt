/*
 * Maps an upstream flow to price strings, one per value, through DropOffPriceTextCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropOffPriceTextFlow<T>(private val upstream: Flow<T>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector anew.
        upstream.collect(DropOffPriceTextCollector(collector))
    }
}
