/*
 * Maps o_2.e_2 values, or loose id and timestamp strings through mapGeneric, into TimeSlotModel
 * objects. Both paths take the hour offset from the start timestamp and use it for parsing both
 * start and end. They keep the raw strings next to the parsed values and pass null and false for
 * the two positional values after those strings.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import g.q.a.o_2
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

class VidaTimeSlotParser : VidaParentTimeSlotParser<o_2.e_2>() {

    override fun map(from: o_2.e_2): TimeSlotModel {
        // The end time uses the start's offset, so an end string with a different offset keeps its
        // instant but is shown in the start's zone.
        val hoursOffset = calculateHourOffset(from.f())
        return TimeSlotModel(
                from.b(),
                parseDateTimeFromTimeStamp(from.f(), hoursOffset),
                parseDateTimeFromTimeStamp(from.a(), hoursOffset),
                from.f(),
                from.a(),
                null,
                false,
                taskType = from.g(),
                resource = from.e(),
                preference = from.d())
    }

    fun mapGeneric(
            id: String?,
            startTimestamp: String?,
            endTimestamp: String?,
            type: String? = null,
            resource: String? = null,
            preference: Int? = null): TimeSlotModel? {
        // Without an id or start timestamp no slot is built and null is returned; a null end only
        // gives a null end DateTime.
        return if (id != null && startTimestamp != null) {
            val hoursOffset = calculateHourOffset(startTimestamp)
            TimeSlotModel(
                    id,
                    parseDateTimeFromTimeStamp(startTimestamp, hoursOffset),
                    parseDateTimeFromTimeStamp(endTimestamp, hoursOffset),
                    startTimestamp,
                    endTimestamp,
                    null,
                    false,
                    taskType = type,
                    resource = resource,
                    preference = preference)
        } else {
            null
        }
    }


}
