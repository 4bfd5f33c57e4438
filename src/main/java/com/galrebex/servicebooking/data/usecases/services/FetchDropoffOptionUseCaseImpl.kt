/*
 * Fetches drop-off options for a dealer and the selected primary services, using the VIN from
 * BookingDraft. On success, the options are stored in DropOffOptionRepository and in the booking
 * form's available transport options before they are returned. A failure is returned as is, with
 * no state changed.
 */
package com.galrebex.servicebooking.data.usecases.services

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import app.res.currentLanguage
import booking.model.ServiceModel
import servicebooking.data.DropOffOptionLoader
import app.booking.api.BookingDraft

internal class FetchDropoffOptionUseCaseImpl(
    private val dsbUserRepository: BookingDraft,
    private val dropOffOptionRepository: DropOffOptionRepository,
    private val bookingCache: BookingFormState
) : DropOffOptionLoader {
    override suspend fun fetchDropOffOptions(
        dealerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<DropOffOptionModel>> {

        // A missing VIN fails before any repository call.
        val vin = dsbUserRepository.getVehicleVin()
            ?: return Result.failure(NoVehicleVinThrowable())

        // Services with a null code are skipped instead of failing the request.
        val codes: List<String> = selectedPrimaryServices.mapNotNull { it.code }
        val result = dropOffOptionRepository.fetchDropOffOptions(vin, dealerId, codes, currentLanguage())
        if (result.isSuccess) {
            val dropOffOptions = result.getOrThrow()
            // The completed flag is set only here, so a failed fetch leaves it as it was.
            dropOffOptionRepository.setCompleted(true)
            dropOffOptionRepository.setDropOffOptions(dropOffOptions)
            bookingCache.setAvailableTransportOptions(dropOffOptions)

            return Result.success(dropOffOptions)
        }

        return result
    }
}
