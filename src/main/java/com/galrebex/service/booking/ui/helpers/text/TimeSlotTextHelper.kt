/*
 * Declares how a nullable time slot becomes one display string.
 */
package com.galrebex.service.booking.ui.helpers.text

import booking.model.TimeSlotModel

interface TimeSlotTextHelper {
  fun getTimeSlotText(timeSlot: TimeSlotModel?): String
}
