/*
 * Formats entry timestamps for display and compares pairs of epoch-millisecond times. The
 * difference helpers truncate both times to whole units before subtracting, so they count unit
 * boundaries crossed rather than elapsed time. timestampToRelativeDateFormat picks one of three
 * formats: today or yesterday get a relative day string plus the time, other entries under seven
 * days old get a weekday, and older ones get month and day.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import com.salesforce.android.smi.core.internal.util.LocaleUtil
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Utilities to assist in formating and calculate entry dates.
 */
internal object DateUtils {
    const val SECONDS_PER_MINUTE = 60

    private const val DATE_FORMAT_GREATER_THAN_WEEK = "MMM d - hh:mm aa"
    private const val DATE_FORMAT_LESS_THAN_WEEK = "EEE - hh:mm aa"
    private const val TIME_FORMAT = "hh:mm aa"

    /**
     * Counts day boundaries crossed, not 24-hour spans: 23:00 and 01:00 the next day, both UTC,
     * give 1.
     */
    private fun differenceInDays(before: Long, after: Long): Int {
        val difference =
            TimeUnit.MILLISECONDS.toDays(after) - TimeUnit.MILLISECONDS.toDays(before)
        return difference.toInt()
    }

    fun differenceInHours(before: Long, after: Long): Int {
        val difference =
            TimeUnit.MILLISECONDS.toHours(after) - TimeUnit.MILLISECONDS.toHours(before)
        return difference.toInt()
    }

    /**
     * 999 ms and 1000 ms differ by 1, but 0 ms and 999 ms differ by 0.
     */
    fun differenceInSeconds(before: Long, after: Long): Int {
        val difference =
            TimeUnit.MILLISECONDS.toSeconds(after) - TimeUnit.MILLISECONDS.toSeconds(before)
        return difference.toInt()
    }

    /**
     * Uses the default time zone; the year check keeps the same day of year in different years
     * from matching.
     */
    fun isDifferentCalendarDay(before: Long, after: Long): Boolean {
        val beforeCalendar = Calendar.getInstance().apply { timeInMillis = before }
        val afterCalendar = Calendar.getInstance().apply { timeInMillis = after }
        return beforeCalendar.get(Calendar.DAY_OF_YEAR) != afterCalendar.get(Calendar.DAY_OF_YEAR) ||
            beforeCalendar.get(Calendar.YEAR) != afterCalendar.get(Calendar.YEAR)
    }

    /**
     * Exclusive of the seventh day, and a future timestamp gives a negative difference, which also
     * counts as this week.
     */
    private fun isThisWeek(timestamp: Long, currentTimestamp: Long): Boolean = differenceInDays(timestamp, currentTimestamp) < 7

    /**
     * Adding one day and asking whether that is today checks yesterday against the device clock,
     * not a passed current time.
     */
    private fun isYesterday(timestamp: Long) = android.text.format.DateUtils.isToday(timestamp + android.text.format.DateUtils.DAY_IN_MILLIS)

    fun isToday(timestamp: Long): Boolean = android.text.format.DateUtils.isToday(timestamp)

    /**
     * A timestamp later than currentTimestamp gives a negative difference, so it returns true.
     */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = Date().time) =
        differenceInSeconds(timestamp, currentTimestamp) < 5

    // returns the seconds as minutes, being careful to ceiling the result when seconds are truncated.
    fun secondsToMinutes(seconds: Int): Int = ceil(seconds.toDouble() / SECONDS_PER_MINUTE).toInt()

    /**
     * Branches are tried in order, so a today or yesterday timestamp never reaches the weekday
     * format.
     */
    fun timestampToRelativeDateFormat(timestamp: Long, currentTimestamp: Long = Date().time): String = when {
        isToday(timestamp) || isYesterday(timestamp) -> android.text.format.DateUtils.getRelativeTimeSpanString(
            timestamp, currentTimestamp, android.text.format.DateUtils.DAY_IN_MILLIS
        ).toString() + " - " + timestampToTimeFormat(timestamp)

        isThisWeek(timestamp, currentTimestamp) -> SimpleDateFormat(
            DATE_FORMAT_LESS_THAN_WEEK,
            LocaleUtil.getCurrentLocale()
        ).format(Date(timestamp))

        else -> SimpleDateFormat(DATE_FORMAT_GREATER_THAN_WEEK, LocaleUtil.getCurrentLocale())
            .format(Date(timestamp))
    }

    /**
     * Twelve-hour clock with an AM/PM marker, so 14:05 shows as 02:05 PM in an English locale.
     */
    fun timestampToTimeFormat(timestamp: Long): String = SimpleDateFormat(
        TIME_FORMAT,
        LocaleUtil.getCurrentLocale()
    ).format(Date(timestamp))
}
