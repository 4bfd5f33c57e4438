/*
 * Loads a dealer's primary services for the current vehicle. It gathers the VIN from the booking
 * draft, mileage from the form state, the current language and the market, then asks
 * DealerServicesRepository for that dealer's services. When a required value is missing it returns
 * a failed Result instead of calling the repository.
 */
package com.galrebex.servicebooking.data.usecases.services

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.DealerServicesRepository
import com.galrebex.servicebooking.domain.errors.EmptyDataThrowable
import kotlinx.coroutines.flow.first
import app.res.currentLanguage
import app.common.functional.TitleSupplier
import servicebooking.data.DealerServiceLoader
import app.booking.api.BookingDraft
import booking.model.ServiceModel

/**
 * The anonymous object keeps no state, so every invocation reads fresh values from its sources.
 */
internal fun DealerServiceLoader.Companion.createFetchPrimaryServicesUseCase(
	dsbUserRepository: BookingDraft,
	bookingCache: BookingFormState,
	dealerServicesRepository: DealerServicesRepository,
	getVehicleMarketUseCase: TitleSupplier
): DealerServiceLoader = object : DealerServiceLoader {
	override suspend operator fun invoke(dealerId: String): Result<List<ServiceModel>> {
	val vehicleDataVin = dsbUserRepository.getVehicleVin()
	// first() suspends until the mileage flow emits, then takes only that one value.
	val vehicleMileage = bookingCache.mileage.first()
	val locale = currentLanguage()
	// A null market is treated the same as a missing VIN.
	val market = getVehicleMarketUseCase()
	// The language is not checked; only VIN, market and mileage decide between querying and
	// failing.
	return if (vehicleDataVin != null && market != null && vehicleMileage != null) {
		// The repository's Result, success or failure, is returned as is.
		dealerServicesRepository.fetchDealerServices(
			vin = vehicleDataVin,
			dealerId = dealerId,
			mileage = vehicleMileage,
			language = locale,
			market = market
		)
	} else {
		// Without vin, market and mileage there is nothing to query
		Result.failure(EmptyDataThrowable())
	}
	}
}
