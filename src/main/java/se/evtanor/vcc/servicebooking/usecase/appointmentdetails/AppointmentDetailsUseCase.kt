package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Booking

/**
 * Prepares a valet booking for its delivery: the confirmed or fetched booking becomes the one that
 * the delivery screens read (LuxeAppointmentCache.booking).
 */
interface AppointmentDetailsUseCase {
    fun prepare(booking: Booking)

    companion object
}

operator fun AppointmentDetailsUseCase.Companion.invoke(
    luxeAppointmentCache: LuxeAppointmentCache
): AppointmentDetailsUseCase = object : AppointmentDetailsUseCase {
    override fun prepare(booking: Booking) = luxeAppointmentCache.setBooking(booking)
}
