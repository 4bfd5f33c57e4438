package com.galrebex.servicebooking.data.usecases.services

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.DealerServicesRepository
import com.galrebex.servicebooking.domain.errors.EmptyDataThrowable
import kotlinx.coroutines.flow.first
import locale.currentLanguage
import app.common.functional.TitleSupplier
import servicebooking.data.DealerServiceLoader
import app.booking.api.BookingDraft

/**
 * Loader run once per dealerId. If vin, market or mileage is missing it returns
 * Result.failure(EmptyDataThrowable) and skips the repository.
 */
internal fun DealerServiceLoader.FetchPrimaryServicesUseCaseScope.createFetchPrimaryServicesUseCase(
	dsbUserRepository: BookingDraft,
	bookingCache: BookingFormState,
	dealerServicesRepository: DealerServicesRepository,
	getVehicleMarketUseCase: TitleSupplier
): DealerServiceLoader = DealerServiceLoader { dealerId ->
	val vehicleDataVin = dsbUserRepository.getVehicleVin()
	// first() waits for one mileage emission and takes it. A later mileage change does not re-run
	// this load.
	val vehicleMileage = bookingCache.observeMileage().first()
	val locale = currentLanguage()
	val market = getVehicleMarketUseCase()
	if (vehicleDataVin != null && market != null && vehicleMileage != null) {
		dealerServicesRepository.fetchDealerServices(
			vin = vehicleDataVin,
			dealerId = dealerId,
			vehicleMileage = vehicleMileage,
			locale = locale,
			currency = market
		)
	} else {
		// Without vin, market and mileage there is nothing to query
		Result.failure(EmptyDataThrowable())
	}
}
