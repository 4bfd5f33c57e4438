/*
 * Maps an upstream flow to a flow of Booleans, one per upstream value, by collecting it through
 * BookingLocationThirdCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookingLocationThirdFlow<T>(
    private val upstream: Flow<T>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Boolean> {
    /**
     * Each call collects upstream again, using a new collector that wraps the caller's.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            BookingLocationThirdCollector(
                collector,
                mapper
            )
        )
    }
}
