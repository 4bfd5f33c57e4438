/*
 * Formats a slot's dealer-side date and time as text. Each call builds a new ServiceDateFormatter
 * and chains its steps: set the dates, append the day or relative label, append month and day,
 * then format. A null slot passes null dates into the builder.
 */
package servicebooking.timeslot

import android.content.Context
import app.common.functional.TitleSupplier
import app.dates.ServiceDateFormatter
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class TimeSlotFormatterImpl(
    private val context: Context,
    private val getVehicleMarketUseCase: TitleSupplier,
): TimeSlotFormatter {

    /**
     * Only the start date is set, so the output describes a single point in time.
     */
    override fun formatStartDate(timeSlot: TimeSlotModel?): String {
        return ServiceDateFormatter(
            context = context,
        ).setStartDate(
            timeSlot?.dealerStartDateTimeRaw
        ).appendDayOrRelative(

        ).appendDayMonth(
            format = DayMonthFormat.MONTH_AND_DAY,
            hideIfTodayOrTomorrow = true,
        ).format()
    }

    /**
     * Differs from formatStartDate only by also setting the end date, which gives the builder a
     * range to render.
     */
    override fun formatDateRange(timeSlot: TimeSlotModel?): String {
        return ServiceDateFormatter(
            context = context,
        ).setStartDate(
            timeSlot?.dealerStartDateTimeRaw
        ).setEndDate(
            timeSlot?.dealerEndDateTimeRaw
        ).appendDayOrRelative(
        ).appendDayMonth(
            format = DayMonthFormat.MONTH_AND_DAY,
            hideIfTodayOrTomorrow = true,
        ).format()
    }
}
