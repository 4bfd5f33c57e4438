/*
 * Pairs an optional pick-up slot, which defaults to null, with a service slot.
 */
package app.booking.mapper

import booking.model.TimeSlotModel

data class TimeSlotValue(
    val pickUpTime: TimeSlotModel? = null,
    val serviceTime: TimeSlotModel?
)
