package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.RefreshBookingsUseCase
import app.booking.api.BookingDraft

/**
 * Initialisation method for RefreshBookingsUseCase implementation. The method
 * fetches the DSB Remote Bookings for the user's vehicle VIN and only reports
 * whether the fetch succeeded.
 */
internal fun RefreshBookingsUseCase.Companion.createRefreshBookingsUseCase(
    getRemoteBookingsByVin: GetRemoteBookingsByVinUseCase,
    userRepository: BookingDraft,
): RefreshBookingsUseCase =
    RefreshBookingsUseCase {
        // A missing VIN fails fast with NoVehicleVinThrowable, so the remote fetch is never
        // attempted without one.
        val vin = userRepository.getVehicleVin()
        if (vin == null) {
            return@RefreshBookingsUseCase Result.failure(NoVehicleVinThrowable())
        }
        // The fetched bookings are dropped: success is reported as Unit, while a failure passes
        // its original throwable through.
        getRemoteBookingsByVin(vin).fold(
            onSuccess = {
                Result.success(Unit)
            },
            onFailure = {
                Result.failure(it)
            },
        )
    }
