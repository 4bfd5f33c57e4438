/*
 * Contract for fetching the valet time slots of one dealership within a date range, filtered by
 * slot type and wrapped in Result.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource

interface TimeSlotsLuxeApiSource {

    suspend fun getTimeSlots(
        dealershipId: Long,
        startDateTime: String,
        endDateTime: String,
        type: String,
    ): Result<List<DealershipTimeSlotSource>>
}
