/*
 * Fetches time slots for one month. It builds a query from a start date to the last day of that
 * month, then has the same repository run it.
 */
package com.galrebex.servicebooking.data.usecases.time

import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import app.booking.LoanerOptionsSource

internal class FetchNewTimeSlotListUseCaseImpl(
	timeSlotsRepository: TimeSlotsRepository
): LoanerOptionsSource {

	/**
	 * The same repository both builds and runs the query.
	 */
	private val fetchNewTimeSlotList = timeSlotsRepository

	/**
	 * Returns nothing, so the fetched slots are reached only through the repository.
	 */
	override suspend fun load(
		firstDayDate: String,
		loanerOptionId: String?,
		considerPstFilter: Boolean
	) {
		// The end of the range is derived from firstDayDate.
		val lastDayDate = MonthDateUtils.lastDayOfMonthFormatted(firstDayDate)

		// When buildTimeSlotQuery returns null, nothing is fetched and load completes without
		// error.
		fetchNewTimeSlotList.buildTimeSlotQuery(firstDayDate, lastDayDate, loanerOptionId)?.let {
			fetchNewTimeSlotList.fetchTimeSlots(
				query = it,
				applyPstFilter = considerPstFilter,
			)
		}
	}
}
