/*
 * Declares two suspending time slot lookups for one dealer and vehicle over a start and end
 * date-time window. Both filter by mileage, chosen services and a drop-off option, and both return
 * a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.TimeSlotResponse

public interface TimeSlotsApiSource {
    public suspend fun getTimeSlots(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String,
        mileage: Int,
    ): Result<TimeSlotResponse>

    /**
     * Takes the same inputs as getTimeSlots, plus an optional sub drop-off option and pickup and
     * return addresses, each address given as a list of strings.
     */
    public suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        pickupAddress: List<String>,
        returnAddress: List<String>,
        mileage: Int,
    ): Result<TimeSlotResponse>
}
