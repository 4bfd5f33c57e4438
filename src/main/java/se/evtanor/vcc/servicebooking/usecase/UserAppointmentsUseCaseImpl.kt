/*
 * Loads the appointments for one vehicle from BookingRepository and turns a blank VIN into a
 * failure before any repository call.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.noVehicleVinThrowable
import se.evtanor.vcc.servicebooking.repository.BookingRepository

class UserAppointmentsUseCaseImpl(
    private val bookingsRepository: BookingRepository,
) : DsbSettingsUseCase {

    override suspend operator fun invoke(vehicleVin: String): Result<List<AppointmentModel>> {
        // isBlank treats an empty or whitespace-only VIN such as "  " as missing and returns
        // noVehicleVinThrowable.
        return if (vehicleVin.isBlank()) {
            return Result.failure(
                noVehicleVinThrowable
            )
        } else {
            bookingsRepository.getBookingsByVehicle(vehicleVin, true)
        }
    }
}
