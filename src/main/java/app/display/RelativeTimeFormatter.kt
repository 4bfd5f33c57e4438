/*
 * Turns a timestamp in epoch seconds into a relative phrase. Elapsed hours are measured between
 * instants, while days, weeks and months are calendar differences in the device time zone.
 */
package app.display

import android.content.Context
import app.dateformat.DateFormatter
import app.resources3.formatResourceWithArg
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class RelativeTimeFormatter(private val context: Context) {

    fun formatRelative(timestamp: Long, is24HourFormat: Boolean): String {
        val instant = Instant.ofEpochMilli(timestamp * 1000)
        val now = Instant.now()
        val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        val nowDate = now.atZone(ZoneId.systemDefault()).toLocalDate()
        val hours = ChronoUnit.HOURS.between(instant, now)
        val days = ChronoUnit.DAYS.between(date, nowDate)
        val weeks = ChronoUnit.WEEKS.between(date, nowDate)
        val months = ChronoUnit.MONTHS.between(date, nowDate)
        val dateFormatter = DateFormatter
        val time = dateFormatter.formatTime(timestamp, is24HourFormat)
        return context.run {
            when {
                // Within 24 hours, the calendar day decides the wording. For example, 23:00
                // yesterday viewed at 08:00 is 9 hours ago, but the day difference is 1, so it
                // shows as yesterday. A future timestamp gives negative hours and shows as today.
                hours < 24 ->
                    if (days == 1L) formatResourceWithArg(R.string.dashboard_yesterday_time, time)
                    else formatResourceWithArg(R.string.dashboard_today_time, time)

                days == 1L -> formatResourceWithArg(R.string.dashboard_yesterday_time, time)
                // Checked in order: 2 to 6 days gives a weekday with the time, and 7 to 13 days
                // gives "last week". Older dates in the same month span show a week count. One
                // month back gives "previous month", and anything older gives the full date.
                days in 2..6 -> formatResourceWithArg(R.string.dashboard_weekday_time, time)
                days in 7..13 -> getString(R.string.dashboard_last_week)
                months == 0L -> formatResourceWithArg(R.string.dashboard_last_month, weeks)
                months == 1L -> getString(R.string.dashboard_previous_month)
                else -> dateFormatter.formatDate(timestamp)
            }
        }.toString()
    }
}
