/*
 * Builds a TimeSlotModel from an API TimeSlot, mapping each sub-timeslot through
 * toSubTimeslotModel (a null list stays null), starting unchecked and flagged as valet.
 */
package servicebooking.mapper

import booking.model.TimeSlotModel
import com.galrebex.servicebooking.data.api.models.TimeSlot

fun TimeSlot.toTimeSlotModel() = TimeSlotModel(
    id = id,
    startDateTimeRaw = startTimestamp,
    endDateTimeRaw = endTimestamp,
    subTimeslots = subTimeslots?.map { it.toSubTimeslotModel() },
    checked = false,
    valetTimeSlot = true,
    type = type,
    resource = resource,
    preference = preference,
)
