package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel

/**
 * Suspending lookup of appointments by VIN wrapped in Result, where a success may carry null.
 */
fun interface GetRemoteBookingsByVinUseCase {

    suspend operator fun invoke(vin: String): Result<List<AppointmentModel>?>
}
