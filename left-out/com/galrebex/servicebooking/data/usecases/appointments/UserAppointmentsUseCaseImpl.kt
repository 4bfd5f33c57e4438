/*
 * Returns the appointments for one vehicle VIN, failing early with NoVehicleVinThrowable when the
 * VIN is blank.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.data.repository.BookingsRepository
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import dt.Appointment
import ht.UserAppointmentsUseCase

internal class UserAppointmentsUseCaseImpl(
    private val bookingsRepository: BookingsRepository
) : UserAppointmentsUseCase {

    override suspend operator fun invoke(vehicleVin: String): Result<List<Appointment>> {
        // Whitespace-only VINs count as blank, so "  " fails here without reaching the repository.
        if (vehicleVin.isBlank()) {
            return Result.failure(NoVehicleVinThrowable())
        }

        return bookingsRepository.fetchAppointments(vehicleVin, isUserApplication = true)
    }
}
