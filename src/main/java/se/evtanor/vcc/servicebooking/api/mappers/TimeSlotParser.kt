/*
 * Turns API time slots into TimeSlotModel with one level of nesting: sub slots become models whose
 * own subTimeslots are null. mapGeneric builds a model from loose fields and returns null when the
 * id or start is missing.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.SubTimeslot
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

class TimeSlotParser() : ParentTimeSlotParser<TimeSlot>() {
    /**
     * Resource and preference are not set for sub slots.
     */
    private fun mapSubTimeSlot(from: SubTimeslot): TimeSlotModel {
        return from.run {
            TimeSlotModel(
                id = id,
                startDateTimeRaw = startTimestamp,
                endDateTimeRaw = endTimestamp,
                subTimeslots = null,
                type = type
            )
        }
    }

    fun mapGeneric(
        id: String?,
        startTimestamp: String?,
        endTimestamp: String?,
        type: String? = null,
        resource: String? = null,
        preference: Int? = null
    ): TimeSlotModel? {
        return if (id != null && startTimestamp != null) TimeSlotModel(
            id = id,
            startDateTimeRaw = startTimestamp,
            endDateTimeRaw = endTimestamp.takeIf {
                // An end equal to the start is dropped, so a slot with start S and end S gets a
                // null end, the same as a missing end.
                it != null && it != startTimestamp
            },
            subTimeslots = null,
            type = type,
            resource = resource,
            preference = preference
        )
        else null
    }

    override fun map(from: TimeSlot): TimeSlotModel {
        return from.run {
            // A null subTimeslots list stays null rather than becoming an empty list.
            val subTimeSlotModels = subTimeslots?.map(::mapSubTimeSlot)
            TimeSlotModel(
                id = id,
                startDateTimeRaw = start,
                endDateTimeRaw = end,
                subTimeslots = subTimeSlotModels,
                type = type,
                resource = resource,
                preference = preference
            )
        }
    }

}
