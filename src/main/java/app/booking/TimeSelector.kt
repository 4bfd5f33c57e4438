/*
 * A single-method interface that takes one chosen TimeSlotModel, so it can be written as a lambda.
 */
package app.booking

import booking.model.TimeSlotModel

fun interface TimeSelector {
    fun selectTime(selectedTime: TimeSlotModel)

    companion object {
    }
}
