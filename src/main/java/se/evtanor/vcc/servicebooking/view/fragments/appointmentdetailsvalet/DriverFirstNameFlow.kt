/*
 * Exposes nullable bookings as a String flow of driver first names. Every collect wraps the
 * downstream in a new DriverFirstNameCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class DriverFirstNameFlow(private val flow: Flow<Booking?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) { flow.collect(DriverFirstNameCollector(collector)) }
}
