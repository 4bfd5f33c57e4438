package se.evtanor.vcc.servicebooking.usecase.time

import cache.JobCache
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository

/**
 * Luxe class to fetch time slots based on search criteria and save the list to cache for future use
 *
 * @property jobCache Cache for fetch time slots jobs, in order to cancel the former is present
 */
class FetchTimeSlotLuxeUseCaseImpl(
    private val timeSlotsRepository: TimeSlotsRepository,
    private val jobCache: JobCache
) : ParentTimeSlotUseCase(),
        FetchTimeSlotLuxeUseCase {

    override suspend operator fun invoke(dealershipId: Long, date: String, type: String, repairOrderTypeCategory: String) {
        val models = loopOverMonths(date) { startDate, endDate ->
            TimeSlotRequestModel.Luxe(dealershipId, startDate, endDate, type, repairOrderTypeCategory)
        }

        // Cancels the previous fetch job, if one is still held, before a new search starts.
        jobCache.currentJob()?.get()?.cancel() // cancel the former time slot fetch job

        // Clearing comes before saving, so slots from the earlier search are not mixed with the
        // new months.
        timeSlotsRepository.clearCache() // clearing the cache since the searching for a new set of time slots

        timeSlotsRepository.saveTimeSlots(models)
    }
}
