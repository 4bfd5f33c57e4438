package com.galrebex.servicebooking.data.usecases.services

import cache.BookingCache
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import locale.LocaleProvider
import model.Service
import services.FetchDropOffOptionsUseCase
import user.DsbUserRepository

/**
 * Implementation of FetchDropOffOptionsUseCase. Retrieves the "Drop off" options
 * available at a retailer for the selected Primary services, then stores them in
 * the repository and the booking cache.
 */
class FetchDropOffOptionsUseCaseImpl internal constructor(
    private val dsbUserRepository: DsbUserRepository,
    private val dropOffOptionRepository: DropOffOptionRepository,
    private val bookingCache: BookingCache,
) : FetchDropOffOptionsUseCase {
    /**
     * Fails with NoVehicleVinThrowable when the user has no VIN; otherwise returns the repository
     * result unchanged.
     */
    override suspend fun fetchDropOffOptions(
        retailerId: String,
        selectedPrimaryServices: List<Service>,
    ): Result<List<DropOffOptionModel>> {
        val locationId = dsbUserRepository.getVin()
        if (locationId == null) {
            return Result.failure(NoVehicleVinThrowable())
        } else {
            // get the list of all the codes of selected Primary services
            val codes = selectedPrimaryServices.mapNotNull { it.code }
            val locale = LocaleProvider.getLocale()

            // Services without a code are skipped, so an empty selection still reaches the
            // repository.
            return dropOffOptionRepository
                .fetchDropOffOptions(locationId, retailerId, codes, locale)
                .onSuccess { options ->
                    dropOffOptionRepository.setLoading(true)
                    // Only a successful result is stored, in both the repository and the booking
                    // cache; on failure neither is updated.
                    dropOffOptionRepository.saveDropOffOptions(options)
                    bookingCache.setDropOffOptions(options)
                }
        }
    }
}
