/*
 * Builds a RetailerInfoProvider that fetches a retailer's grouped services for the current
 * vehicle. It gathers the VIN, the registration number and mileage from BookingFormState, the
 * vehicle market and the current language, then passes them to DealerServicesRepository. A missing
 * VIN, mileage or market yields EmptyDataThrowable instead of a request.
 */
package com.galrebex.servicebooking.data.usecases.services

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.DealerServicesRepository
import com.galrebex.servicebooking.domain.errors.EmptyDataThrowable
import kotlinx.coroutines.flow.first
import app.res.currentLanguage
import booking.model.GroupedServices
import servicebooking.data.RetailerInfoProvider
import app.booking.api.BookingDraft
import app.common.functional.TitleSupplier

internal fun RetailerInfoProvider.Companion.build(
    dsbUserRepository: BookingDraft,
    bookingCache: BookingFormState,
    dealerServicesRepository: DealerServicesRepository,
    getVehicleMarketUseCase: TitleSupplier,
) : RetailerInfoProvider {
    return object : RetailerInfoProvider {
        override suspend operator fun invoke(retailerId: String): Result<GroupedServices> {
            val vin = dsbUserRepository.getVehicleVin()
            // first() suspends until the flow emits and takes only that value; it does not keep
            // watching for changes.
            val registrationNumber = bookingCache.registrationNumber.first()
            val mileage = bookingCache.mileage.first()
            // All inputs are read up front, so every lookup runs even when an earlier value is
            // null.
            val vehicleMarket = getVehicleMarketUseCase.invoke()
            val userLanguage = currentLanguage()

            // The registration number is optional: a null one is sent through orEmpty instead of
            // blocking the fetch.
            return if (vin != null && mileage != null && vehicleMarket != null) {
                dealerServicesRepository.fetchVehicleServices(
                    vin,
                    registrationNumber.orEmpty(),
                    mileage,
                    retailerId,
                    vehicleMarket,
                    userLanguage,
                )
            } else {
                Result.failure(EmptyDataThrowable())
            }
        }
    }
}
