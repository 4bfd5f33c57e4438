/*
 * Looks up a vehicle's appointment bookings through the repository, returning a failure without
 * any repository call when the given VIN is blank.
 */
package se.evtanor.vcc.servicebooking.usecase.appointments

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.repository.BookingsRepository

class UserAppointmentsUseCaseImpl(
    private val bookingsRepository: BookingsRepository,
) : AppointmentBookingUseCase {

    override suspend fun invoke(
        vehicleVin: String
    ): Result<List<AppointmentModel>> {
        // Whitespace-only input such as " " also counts as blank, so it fails here with
        // NoVehicleVinThrowable instead of reaching the repository.
        if (vehicleVin.isBlank()) return Result.failure(NoVehicleVinThrowable())
        return bookingsRepository.getBookingsByVehicle(vehicleVin, true)
    }
}
