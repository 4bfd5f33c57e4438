/*
 * Cold Boolean flow: each collect starts a fresh collection of source and routes every booking
 * through a new DeliveryOngoingCollector wrapping the caller's collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class DeliveryOngoingFlow(
    val source: Flow<Booking?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DeliveryOngoingCollector<Booking?>(collector))
    }
}
