/*
 * Looks up a cached time-slot query for a window that starts at the given first day. If the lookup
 * returns one, it asks the repository to fetch time slots for it using the filter flag; otherwise
 * it only logs. The companion invoke builds the implementation.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import logging.Logger
import se.evtanor.vcc.servicebooking.domain.calculateEndDate
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository

internal class FetchNewTimeSlotListUseCaseImpl(private val timeSlotsRepository: TimeSlotsRepository) :
    FetchNewTimeSlotListUseCase {


    override suspend operator fun invoke(
        firstDayDate: String?,
        loanerOptionId: String?,
        considerPstFilter: Boolean
    ) {
        // A null firstDayDate skips the cache lookup, so model stays null and only the log line
        // runs.
        val model = firstDayDate?.let {
            timeSlotsRepository.cachedQueryWithDates(
                firstDayDate = it,
                endDateDay = calculateEndDate(withInitialDate = it),
                loanerOptionId = loanerOptionId
            )
        }

        model?.let {
            timeSlotsRepository.fetchTimeSlots(model, considerPstFilter)
        } ?: Logger.d("DSB", "FetchNewTimeSlotListUseCase - repository is returning null")


    }
}

operator fun FetchNewTimeSlotListUseCase.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository
): FetchNewTimeSlotListUseCase = FetchNewTimeSlotListUseCaseImpl(timeSlotsRepository)
