/*
 * Flattens a list of o_2.b groups into one list of TimeSlot data objects, taking each group's b()
 * entries in order.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import g.q.a.o_2
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot

class VidaTimeSlotMapper {

    private fun mapToTimeSlotList(from: List<o_2.b>?): List<TimeSlot>? {
        return from?.flatMap { timeSlotForRetailer ->
            timeSlotForRetailer.b().map {
                // A null a() is stored as an empty string; the other values pass through
                // unchanged.
                TimeSlot(
                        it.b(),
                        it.f(),
                        it.a() ?: "",
                        it.g(),
                        it.e(),
                        it.d()
                )
            }
        }
    }

    /**
     * Null input gives null; the helper already handles null, so the let returns the same result.
     */
    fun convertToTimeSlot(from: List<o_2.b>?): List<TimeSlot?>? {
        return from?.let {
            mapToTimeSlotList(it)
        }
    }

}
