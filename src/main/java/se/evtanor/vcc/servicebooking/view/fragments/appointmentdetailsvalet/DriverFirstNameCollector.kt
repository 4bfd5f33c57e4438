/*
 * Emits the first name of the user that BookingUtils.getUser resolves for each booking. If
 * anything along that chain is null, it emits an empty string, and getUser is skipped for a null
 * booking.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class DriverFirstNameCollector(private val collector: FlowCollector<String>) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        val it = value
        collector.emit(it?.let { booking -> BookingUtils.getUser(booking) }?.firstName ?: "")
    }
}
