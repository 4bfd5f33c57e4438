/*
 * Declares the appointment-screen texts. Most turn an optional appointment into a date string,
 * with a flag for the end time, and one gives the done-button label.
 */
package com.galrebex.service.booking.ui.helpers.text

import booking.model.AppointmentModel

interface AppointmentTextHelper {

  fun getMonthDayText(appointment: AppointmentModel?, showEndTime: Boolean): String
  fun getMonthDayRangeText(appointment: AppointmentModel?, showEndTime: Boolean): String
  fun getMonthDayRangeLongText(appointment: AppointmentModel?, showEndTime: Boolean): String
  fun getDoneButtonText(): String
  fun getDayMonthText(appointment: AppointmentModel?): String
}
