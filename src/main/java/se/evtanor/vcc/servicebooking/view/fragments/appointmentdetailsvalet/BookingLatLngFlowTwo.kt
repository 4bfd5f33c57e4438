package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import com.galrebex.servicebooking.domain.model.VOCLatLng

/**
 * Each collect call starts a new collection of source and emits the delivery
 * position for every booking.
 */
internal class BookingLatLngFlowTwo(private val source: Flow<Booking?>) : Flow<VOCLatLng?> {
    override suspend fun collect(collector: FlowCollector<VOCLatLng?>) {
        source.collect(BookingLatLngFlowTwoCollector(collector))
    }
}
