/*
 * Returns a vehicle's appointments by VIN straight from the bookings repository, with the flag set
 * to true where the non-connected variant passes false.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

class ConnectedUserAppointmentsUseCaseImpl(
    private val bookingsRepository: BookingsRepository
) : ConnectedUserAppointmentsUseCase {
    override suspend operator fun invoke(vin: String): Result<List<AppointmentModel>> {
        return bookingsRepository.getBookingsByVehicle(vin, true)
    }
}
