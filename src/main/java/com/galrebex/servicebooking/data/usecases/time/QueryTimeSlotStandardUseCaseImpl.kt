/*
 * Prepares a standard time-slot query. It checks VIN, market and mileage, builds a
 * BookingRequest.Standard covering the first day date through the last day of its month, and
 * caches it after clearing the repository's time slots. Missing inputs cause a silent no-op.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import kotlinx.coroutines.flow.first
import app.res.currentLanguage
import app.common.functional.TitleSupplier
import booking.model.BookingRequest
import app.booking.BookingRequestSender
import app.booking.api.BookingDraft

internal class QueryTimeSlotStandardUseCaseImpl(
	timeSlotsRepository: TimeSlotsRepository,
	private val userRepository: BookingDraft,
	private val bookingCache: BookingFormState,
	private val getVehicleMarketUseCase: TitleSupplier,
): BookingRequestSender {

	private val queryTimeSlotStandard = timeSlotsRepository

	/**
	 * Unlike the valet path, this takes no sub drop-off option or addresses.
	 */
	override suspend fun send(
		forDealerId: String,
		withServiceList: List<String>,
		withAdditionalServiceList: List<String>,
		selectedDropoffOption: String,
		withFirstDayDate: String
	) {
		val vehicleDataVin = userRepository.getVehicleVin()
		val market = getVehicleMarketUseCase()
		// Suspends until the mileage flow emits, then uses only that first value.
		val vehicleMileage = bookingCache.mileage.first()

		if (vehicleDataVin != null && market != null && vehicleMileage != null) {
			val locale = currentLanguage()
			// selectedDropoffOption is stored as selectedTransportOptionUid. The end of the range
			// is derived from withFirstDayDate.
			val bookingData = BookingRequest.Standard(
				vin = vehicleDataVin,
				market = market,
				language = locale,
				dealerId = forDealerId,
				startDateTime = withFirstDayDate,
				endDateTime = MonthDateUtils.lastDayOfMonthFormatted(withFirstDayDate),
				selectedTransportOptionUid = selectedDropoffOption,
				selectedPrimaryServices = withServiceList,
				selectedAdditionalOptions = withAdditionalServiceList,
				mileage = vehicleMileage
			)
			// Clearing happens before caching, so the new query is the final state.
			queryTimeSlotStandard.clearTimeSlots()
			queryTimeSlotStandard.cacheTimeSlotQuery(query = bookingData)
		}
	}
}
