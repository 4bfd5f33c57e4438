/*
 * Fetches valet time slots for one dealership with ValetAvailableTimeslotsQuery and maps each slot
 * into a DealershipTimeSlotSource. The dates go through parseDateTime and the type string through
 * ValetTimeslotType before the query is sent with graphQL.make. The injected client is the only
 * state.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.ValetAvailableTimeslotsQuery
import com.evtanor.customerapi.type.ValetTimeslotType
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse
import se.evtanor.vcc.servicebooking.utils.parseDateTime

internal class TimeSlotsLuxeApiSourceImpl(
    private val graphQL: GraphQL
) : TimeSlotsLuxeApiSource {

    override suspend fun getTimeSlots(
        dealershipId: Long,
        startDateTime: String,
        endDateTime: String,
        type: String
    ): Result<List<DealershipTimeSlotSource>> {
        val startDate = startDateTime.parseDateTime()
        val endDate = endDateTime.parseDateTime()

        // The type is upper-cased first, so "abc" is looked up as "ABC".
        val typeEnum = ValetTimeslotType.fromRawValue(type.uppercase())

        // The query takes an Int id, so toInt narrows dealershipId and truncates values outside
        // the Int range.
        val query = ValetAvailableTimeslotsQuery(dealershipId.toInt(), startDate, endDate, typeEnum)

        val response = graphQL.make(query)

        return response.andBuildResponse {
            it.valetAvailableTimeslots?.filterNotNull()?.map {
                // Ids are widened back to Long, and from and to become strings through toString.
                DealershipTimeSlotSource(
                    it.id.toLong(),
                    it.dealershipId.toLong(),
                    it.type,
                    it.from.toString(),
                    it.to.toString()
                )
            }
        }
    }
}
