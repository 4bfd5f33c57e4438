/*
 * Maps each booking from the upstream flow to its pickup position and forwards it downstream; a
 * null booking is passed on as null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.utils.BookingUtils

internal class BookingLatLngFlowOneCollector(private val collector: FlowCollector<VOCLatLng?>) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // getPickupLatLng is only called for a non-null booking, and whatever it returns is
        // emitted as is.
        collector.emit(value?.let { BookingUtils.getPickupLatLng(value) })
    }
}
