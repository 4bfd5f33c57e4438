/*
 * Builds a TimeSlotModel from an API SubTimeslot with no nested slots, unchecked, and marked as a
 * valet slot; resource and preference are not passed.
 */
package servicebooking.mapper

import booking.model.TimeSlotModel
import com.galrebex.servicebooking.data.api.models.SubTimeslot

fun SubTimeslot.toSubTimeslotModel() = TimeSlotModel(
    id = id,
    startDateTimeRaw = startTimestamp,
    endDateTimeRaw = endTimestamp,
    subTimeslots = null,
    checked = false,
    valetTimeSlot = true,
    type = type,
)
