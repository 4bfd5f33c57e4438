/*
 * Maps an upstream flow to a flow of strings, one per upstream value, by collecting it through
 * BookingLocationSecondCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookingLocationSecondFlow<T>(
    private val upstream: Flow<T>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<String> {
    /**
     * Each call collects upstream again, using a new collector that wraps the caller's.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            BookingLocationSecondCollector(
                collector,
                mapper
            )
        )
    }
}
