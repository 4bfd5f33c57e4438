package com.galrebex.servicebooking.data.repository

import booking.model.BookingRequest
import booking.model.TimeSlotModel
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles fetching information about available time slots from the backend
 */
interface TimeSlotsRepository {
	val timeSlots: StateFlow<List<TimeSlotModel>>

	val errors: StateFlow<Throwable?>
	/**
	 * The Result carries no slot data, only success or failure.
	 */
	suspend fun fetchTimeSlots(
		query: BookingRequest,
		applyPstFilter: Boolean,
	): Result<Unit>

	/**
	 * Does not suspend; the returned request can go to fetchTimeSlots or cacheTimeSlotQuery. It is
	 * null while no query has been cached.
	 */
	fun buildTimeSlotQuery(
		firstDayDate: String,
		endDateDay: String,
		loanerOptionId: String?,
	): BookingRequest?

	fun clearTimeSlots()
	suspend fun cacheTimeSlotQuery(query: BookingRequest)
}
