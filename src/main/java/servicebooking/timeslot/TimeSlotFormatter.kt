/*
 * Contract for turning a time slot that may be null into display text.
 */
package servicebooking.timeslot

import booking.model.TimeSlotModel

interface TimeSlotFormatter {
    fun formatStartDate(timeSlot: TimeSlotModel?): String
    fun formatDateRange(timeSlot: TimeSlotModel?): String
}
