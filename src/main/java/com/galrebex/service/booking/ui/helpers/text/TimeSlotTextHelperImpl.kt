package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.dates.ServiceDateFormatter
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class TimeSlotTextHelperImpl(
  private val context: Context,
  private val getVehicleMarketUseCase: TitleSupplier,
) : TimeSlotTextHelper {
  /**
   * Uses dealerStartDateTimeRaw only, with no end date, so the text shows a single day.
   */
  override fun getTimeSlotText(timeSlot: TimeSlotModel?) = ServiceDateFormatter(context)
    .setStartDate(timeSlot?.dealerStartDateTimeRaw)
    .appendDayOrRelative()
    .appendDayMonth(DayMonthFormat.MONTH_AND_DAY)
    .format()
}
