package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import com.galrebex.servicebooking.domain.model.VOCLatLng

/**
 * Each collect call starts a new collection of `$this_bookingLatLng` and emits the pickup position
 * for every booking.
 */
internal class BookingLatLngFlowOne(private val `$this_bookingLatLng`: Flow<Booking?>) : Flow<VOCLatLng?> {
    override suspend fun collect(collector: FlowCollector<VOCLatLng?>) {
        `$this_bookingLatLng`.collect(BookingLatLngFlowOneCollector(collector))
    }
}
