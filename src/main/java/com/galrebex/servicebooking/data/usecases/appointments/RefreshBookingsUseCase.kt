package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.usecases.appointments.DalraLixNavigation
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsUseCase
import user.DsbUserRepository

/**
 * Initialisation method for RefreshBookingsUseCase implementation. The method
 * fetches the DSB Remote Bookings for the user's vehicle VIN and only reports
 * whether the fetch succeeded.
 */
internal fun DalraLixNavigation.Builder.createRefreshBookingsUseCase(
    getRemoteBookingsByVin: GetRemoteBookingsUseCase,
    userRepository: DsbUserRepository,
): DalraLixNavigation =
    DalraLixNavigation {
        // A missing VIN fails fast with NoVehicleVinThrowable, so the remote fetch is never
        // attempted without one.
        val vin = userRepository.getVin()
        if (vin == null) {
            return@DalraLixNavigation Result.failure(NoVehicleVinThrowable())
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
