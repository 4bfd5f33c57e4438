/*
 * Date helpers over java.util.Date, Joda DateTime and epoch values: hour differences, hour
 * truncation and rounding, end of day, localized relative-age labels, and day or window checks.
 * The methods do not depend on each other, and only inTimeWindow reads the clock through the now()
 * override.
 */
package se.evtanor.vcc.utils

import org.joda.time.DateTime
import org.joda.time.LocalDate
import se.evtanor.vcc.R
import resources.StringResources as ResourceUtils
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

internal class DateUtil : IDateUtil {

    /**
     * These durations are Int; the largest, WEEK_MILLIS, is 604,800,000, which fits.
     */
    private val SECOND_MILLIS = 1000
    private val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private val DAY_MILLIS = 24 * HOUR_MILLIS
    private val WEEK_MILLIS = 7 * DAY_MILLIS

    fun getElapsedHours(startTime: Date, endTime: Date): Long {
        val diffInMillis = endTime.time - startTime.time
        // toHours truncates toward zero, so 90 minutes gives 1, and an end before the start gives
        // a negative count.
        return TimeUnit.MILLISECONDS.toHours(diffInMillis)
    }

    /**
     * Works in the default time zone and leaves the hour and the milliseconds alone, so 10:42:17
     * becomes 10:00:00.
     */
    fun zeroMins(date: Date): Date {
        val c = GregorianCalendar()
        c.time = date
        c[GregorianCalendar.MINUTE] = 0
        c[GregorianCalendar.SECOND] = 0
        return c.time
    }

    /**
     * The hour is added before the fields are cleared, so 10:00:00 becomes 11:00:00 and 23:30
     * becomes 00:00 on the next day.
     */
    fun roundToNextWholeHour(date: Date): Date {
        val c = GregorianCalendar()
        c.time = date
        c.add(GregorianCalendar.HOUR, 1)
        c[GregorianCalendar.MINUTE] = 0
        c[GregorianCalendar.SECOND] = 0
        return c.time
    }

    /**
     * Only the hour, minute and second are set; the date and the milliseconds keep their values.
     */
    fun endOfDay(date: Date): Date {
        val c = GregorianCalendar()
        c.time = date
        c[GregorianCalendar.HOUR_OF_DAY] = 23
        c[GregorianCalendar.MINUTE] = 59
        c[GregorianCalendar.SECOND] = 59
        return c.time
    }

    /**
     * Example: a value 5,400,000 ms old is under 86,400,000 but at least 3,600,000, so it yields
     * "1" plus the hour abbreviation.
     */
    fun getTimeAgo(timeAgo: Long): String {
        var time: Long = timeAgo
        // Values below this threshold are treated as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            time *= SECOND_MILLIS
        }

        val now = DateTime.now().millis
        // Times in the future and non-positive times yield an empty label.
        if (time > now || time <= 0) {
            return ""
        }

        val diff = now - time
        return when {
            diff < MINUTE_MILLIS -> ResourceUtils.getString(R.string.dates_now)
            diff < 60 * MINUTE_MILLIS -> (diff / MINUTE_MILLIS).toString() + ResourceUtils.getString(R.string.dates_minutes_abbreviated)
            diff < 24 * HOUR_MILLIS -> (diff / HOUR_MILLIS).toString() + ResourceUtils.getString(R.string.dates_hours_abbreviated)
            // Ages under seven days show whole days, and older ones show whole weeks.
            diff < 24 * 7 * HOUR_MILLIS -> (diff / DAY_MILLIS).toString() + ResourceUtils.getString(R.string.dates_days_abbreviated)
            else -> (diff / WEEK_MILLIS).toString() + ResourceUtils.getString(R.string.dates_weeks_abbreviated)
        }
    }

    fun isToday(dateTime: DateTime): Boolean {
        return LocalDate.now().compareTo(LocalDate(dateTime)) == 0
    }

    fun isTomorrow(dateTime: DateTime): Boolean {
        return LocalDate.now().plusDays(1).compareTo(LocalDate(dateTime)) == 0
    }

    fun inTimeWindow(lastExecution: Long, timeWindow: Long): Boolean {
        // The bound is inclusive, and a lastExecution in the future gives a negative difference,
        // which also counts as inside the window.
        return now().millis - lastExecution <= timeWindow
    }

    override fun now(): DateTime {
        return DateTime.now()
    }
}
