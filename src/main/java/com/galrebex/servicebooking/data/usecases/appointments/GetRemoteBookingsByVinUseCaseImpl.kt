/*
 * Fetches a vehicle's bookings from the repository, rejecting a blank VIN before any repository
 * call is made.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

internal class GetRemoteBookingsByVinUseCaseImpl(
    private val bookingsRepository: BookingRepository
) : GetRemoteBookingsByVinUseCase {
    override suspend fun invoke(vin: String): Result<List<AppointmentModel>> {
        // An empty or whitespace-only VIN such as " " returns a failure carrying
        // NoVehicleVinThrowable instead of throwing.
        if (vin.isBlank()) return Result.failure(NoVehicleVinThrowable())
        return bookingsRepository.fetchBookingsForVehicle(vin, true)
    }
}
