package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

/**
 * Class to get non-connected list of appointments for a vehicle
 */
class NonConnectedAppointmentsUseCaseImpl(private val repository: BookingsRepository) : NonConnectedAppointmentsUseCase {
    /**
     * Same repository call as the connected use case, but with false as the flag.
     */
    override suspend operator fun invoke(vin: String): Result<List<AppointmentModel>> {
        return repository.getBookingsByVehicle(vin, false)
    }
}
