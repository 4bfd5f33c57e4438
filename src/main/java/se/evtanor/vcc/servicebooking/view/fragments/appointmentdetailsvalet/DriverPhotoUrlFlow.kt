/*
 * Exposes nullable bookings as a String flow of driver photo URLs. Every collect wraps the
 * downstream in a new DriverPhotoUrlCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class DriverPhotoUrlFlow(private val flow: Flow<Booking?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) { flow.collect(DriverPhotoUrlCollector(collector)) }
}
