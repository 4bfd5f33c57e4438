/*
 * Declares two time slot lookups over the same date window, services and mileage: one for a dealer
 * visit and one for valet service.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.TimeSlot

interface TimeSlotsApiSource {
    suspend fun getTimeSlots(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String?,
        mileage: Int
    ): Result<List<TimeSlot>>

    /**
     * Unlike getTimeSlots, dealerId may be null here, and the call also takes a sub drop-off
     * option plus pickup and return addresses as string lists. Market comes before language, the
     * reverse of the service program query.
     */
    suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String?,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String?,
        selectedSubDropoffOption: String?,
        pickupAddress: List<String>,
        returnAddress: List<String>,
        mileage: Int
    ): Result<List<TimeSlot>>

}
