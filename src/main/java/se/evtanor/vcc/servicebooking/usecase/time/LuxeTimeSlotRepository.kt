package se.evtanor.vcc.servicebooking.usecase.time

import se.evtanor.vcc.servicebooking.domain.calculateEndDate
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository

/** Starts the valet (Luxe) time-slot query for a dealership, from a date, for one order type. */
interface LuxeTimeSlotRepository {
    suspend operator fun invoke(dealershipId: Long, applicationDate: String, order: String)

    companion object
}

operator fun LuxeTimeSlotRepository.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository
): LuxeTimeSlotRepository = object : LuxeTimeSlotRepository {
    override suspend fun invoke(dealershipId: Long, applicationDate: String, order: String) {
        val luxeParams = TimeSlotRequestModel.Luxe(
            dealershipId = dealershipId,
            startDateTime = applicationDate,
            endDateTime = calculateEndDate(withInitialDate = applicationDate),
            type = order
        )
        // As with the standard and valet queries, the cache is cleared before loading.
        timeSlotsRepository.clearCache()
        timeSlotsRepository.preFetchTimeSlots(luxeParams)
    }
}
