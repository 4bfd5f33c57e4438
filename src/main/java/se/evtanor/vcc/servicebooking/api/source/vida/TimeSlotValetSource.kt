/*
 * Contract for fetching valet time slots for a vehicle between a start and end date-time, given
 * dealer, market, language, the chosen drop-off option, an optional sub-option and the selected
 * primary services.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.p_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

interface TimeSlotValetSource {
    suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        selectedPrimaryServices: List<String>
    ): ApiSourceResp<List<p_2.b?>?, String>
}
