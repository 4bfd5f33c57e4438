/*
 * Prepares a valet time-slot query. It reads the VIN, market and mileage, then builds a
 * BookingRequest.Valet with the chosen services, transport and drop-off options and the pickup and
 * return addresses. It hands that request to the repository after clearing its time slots. If any
 * of VIN, market or mileage is null, the method does nothing and gives no signal to the caller.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import kotlinx.coroutines.flow.first
import app.res.currentLanguage
import app.common.functional.TitleSupplier
import booking.model.BookingRequest
import app.booking.BookingSubmitter
import app.booking.api.BookingDraft

internal class FetchTimeSlotValetUseCaseImpl(
	timeSlotsRepository: TimeSlotsRepository,
	private val userRepository: BookingDraft,
	private val bookingCache: BookingFormState,
	private val getVehicleMarketUseCase: TitleSupplier,
): BookingSubmitter {

	/**
	 * Every repository call in this class goes through this field.
	 */
	private val fetchTimeSlotValet = timeSlotsRepository

	/**
	 * Despite its name, this method only builds and caches a query; nothing is returned.
	 */
	override suspend fun submitBooking(
		dealerId: String,
		selectedPrimaryServices: List<String>,
		selectedAdditionalServiceList: List<String>,
		selectedTransportOptionUid: String,
		selectedSubDropoffOptionId: String?,
		withStartingDateTime: String,
		pickupAddress: List<String>,
		returnAddress: List<String>
	) {
		val vehicleDataVin = userRepository.getVehicleVin()
		val market = getVehicleMarketUseCase()
		// Only the first emitted mileage is used, and this call suspends until one is available.
		val vehicleMileage = bookingCache.mileage.first()

		if (vehicleDataVin != null && market != null && vehicleMileage != null) {
			// The language is read only once the three required values are present.
			val locale = currentLanguage()
			// The end of the range is derived from withStartingDateTime. The sub drop-off option
			// may be null and is passed through as is.
			val bookingData = BookingRequest.Valet(
				vin = vehicleDataVin,
				market = market,
				language = locale,
				dealerId = dealerId,
				startDateTime = withStartingDateTime,
				endDateTime = MonthDateUtils.lastDayOfMonthFormatted(withStartingDateTime),
				selectedTransportOptionUid = selectedTransportOptionUid,
				selectedSubDropoffOption = selectedSubDropoffOptionId,
				selectedPrimaryServices = selectedPrimaryServices,
				selectedAdditionalOptions = selectedAdditionalServiceList,
				pickupAddress = pickupAddress,
				returnAddress = returnAddress,
				mileage = vehicleMileage
			)
			// The clear comes first, so the newly cached query is the last change to the
			// repository.
			fetchTimeSlotValet.clearTimeSlots()
			fetchTimeSlotValet.cacheTimeSlotQuery(query = bookingData)
		}
	}
}
