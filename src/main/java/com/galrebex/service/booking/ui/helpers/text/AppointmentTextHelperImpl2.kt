/*
 * Formats appointment dates for the booking UI. Each call feeds the appointment's datePair into a
 * new ServiceDateFormatter and picks month-first or day-first order. The done-button label is
 * chosen by market.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.dates.ServiceDateFormatter
import app.functiontypes.IsLoadingCheck
import app.resources2.StringResourceIds
import booking.model.AppointmentModel
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class AppointmentTextHelperImpl2(
  private val context: Context,
  private val getVehicleMarketUseCase: TitleSupplier,
  private val pstAvailableUseCase: IsLoadingCheck,
) : AppointmentTextHelper {

  /**
   * Start and end both come from datePair, and showEndTime goes to the formatter together with the
   * end date. A null appointment passes null for both dates.
   */
  override fun getMonthDayText(appointment: AppointmentModel?, showEndTime: Boolean): String = ServiceDateFormatter(context)
    .setStartDate(appointment?.datePair?.first)
    .setEndDate(appointment?.datePair?.second, showEndTime)
    .appendDayOrRelative()
    .appendDayMonth(DayMonthFormat.MONTH_AND_DAY)
    .format()

  /**
   * Uses the same chain and arguments as getMonthDayText, so both return the same string for the
   * same appointment and flag.
   */
  override fun getMonthDayRangeText(appointment: AppointmentModel?, showEndTime: Boolean): String = ServiceDateFormatter(context)
    .setStartDate(appointment?.datePair?.first)
    .setEndDate(appointment?.datePair?.second, showEndTime)
    .appendDayOrRelative()
    .appendDayMonth(DayMonthFormat.MONTH_AND_DAY)
    .format()

  /**
   * Same chain as getMonthDayRangeText; the formatter gives plain text, so nothing is coloured.
   */
  override fun getMonthDayRangeLongText(appointment: AppointmentModel?, showEndTime: Boolean): String = ServiceDateFormatter(context)
    .setStartDate(appointment?.datePair?.first)
    .setEndDate(appointment?.datePair?.second, showEndTime)
    .appendDayOrRelative()
    .appendDayMonth(DayMonthFormat.MONTH_AND_DAY)
    .format()

  /**
   * The market code is compared exactly, so only "DE" gets the close label and any other code gets
   * the done-booking label.
   */
  override fun getDoneButtonText(): String = if (getVehicleMarketUseCase() == "DE") {
    context.getString(StringResourceIds.serviceBooking_close)
  } else {
    context.getString(StringResourceIds.serviceBooking_done_booking)
  }

  /**
   * Unlike the month-first methods, this passes no end-time flag and puts the day before the
   * month.
   */
  override fun getDayMonthText(appointment: AppointmentModel?): String = ServiceDateFormatter(context)
    .setStartDate(appointment?.datePair?.first)
    .setEndDate(appointment?.datePair?.second)
    .appendDayOrRelative()
    .appendDayMonth(DayMonthFormat.DAY_AND_MONTH)
    .format()
}
