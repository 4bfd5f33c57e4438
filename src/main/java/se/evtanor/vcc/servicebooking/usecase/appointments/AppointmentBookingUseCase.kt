package se.evtanor.vcc.servicebooking.usecase.appointments

import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentsUseCase

/** Fetches the open bookings of a vehicle by VIN: the connected-user appointments use case under this name. */
typealias AppointmentBookingUseCase = ConnectedUserAppointmentsUseCase

object AppointmentBookingUseCaseFactory {
    fun create(bookingsRepository: BookingsRepository): AppointmentBookingUseCase =
        UserAppointmentsUseCaseImpl(bookingsRepository)
}
