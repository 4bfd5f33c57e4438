/*
 * Turns a target ZonedDateTime into user-facing strings relative to a reference "now": a relative
 * day label, a localized short time, both combined, or whole minutes remaining. Day labels come
 * from ICU's RelativeDateTimeFormatter, chosen by the calendar-day gap. The time string starts
 * from the locale's short time pattern and is rewritten through TimePatternConverter to match the
 * device's 12h/24h setting, which is read from the Context on each call.
 */
package com.galrebex.car.software.ui.utils

import android.content.Context
import android.icu.text.RelativeDateTimeFormatter
import android.icu.text.RelativeDateTimeFormatter.AbsoluteUnit
import android.icu.text.RelativeDateTimeFormatter.AbsoluteUnit.DAY
import android.icu.text.RelativeDateTimeFormatter.Direction
import android.icu.text.RelativeDateTimeFormatter.RelativeUnit
import android.text.format.DateFormat
import com.galrebex.car.software.ui.utils.TimePatternConverter.Companion.TimeFormat
import com.galrebex.car.software.ui.utils.TimePatternConverter.Companion.TimeFormat.TWELVE_HOUR
import com.galrebex.car.software.ui.utils.TimePatternConverter.Companion.TimeFormat.TWENTY_FOUR_HOUR
import java.time.DayOfWeek
import java.time.Duration
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import ui.utils.RelativeTimeFormatter as RelativeTimeFormatterApi

/**
 * Formats a given time relative to another. For example, formats a time on the day after
 * "now" as "tomorrow".
 */
internal class RelativeTimeFormatter(
    val context: Context,
) : RelativeTimeFormatterApi {

    private companion object {
        private const val ZERO = "0"
    }

    /**
     * Created with the default locale at construction, so day labels keep that locale even though
     * toDayName reads Locale.getDefault() on every call.
     */
    private val relativeFormatter = RelativeDateTimeFormatter.getInstance()

    override public fun toDayAndTime(time: ZonedDateTime, now: ZonedDateTime): String {
        // The relative day comes first and the short time second, joined by the locale's
        // date-and-time combining pattern.
        return relativeFormatter.combineDateAndTime(
            /* relativeDateString = */ toDay(time, now),
            /* timeString = */ toDayName(time),
        )
    }

    /**
     * Return `0` if the date will happen in the past
     * and return minutes otherwise
     *
     * @param time is the date that will be calculated
     * @param now date:time interval to calculate with
     */
    override public fun toRemainingMinutes(
        time: ZonedDateTime,
        now: ZonedDateTime,
    ): String {
        // Positive when time is after now; toMinutes truncates, so 119 seconds gives "1" and
        // anything under a minute gives "0".
        val duration = Duration.between(now, time)
        return if (duration.isNegative) ZERO
        else duration.toMinutes().toString()
    }

    override public fun toDayName(time: ZonedDateTime): String {
        val locale = Locale.getDefault()
        // A null date style yields a time-only pattern; for example "h:mm a" under a 24h setting
        // becomes "HH:mm" after the hour rewrite, the removal of "a" and trimming.
        val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            /* dateStyle = */ null,
            /* timeStyle = */ FormatStyle.SHORT,
            /* chrono = */ Chronology.ofLocale(locale),
            /* locale = */ locale,
        )
        return DateTimeFormatterBuilder()
            .appendPattern(TimePatternConverter.convertFor(pattern, getTimeFormat(context)))
            .toFormatter()
            .format(time)
    }

    override public fun toDay(time: ZonedDateTime, now: ZonedDateTime): String {
        val daysBetween = daysBetween(time, now)

        // A daysBetween of -1, or of 7 and beyond, falls to the else branch, so -1 is formatted as
        // LAST with 1 day and 9 as NEXT with 9 days, not as a weekday name.
        return when (daysBetween) {
            //Today
            0 -> {
                relativeFormatter.format(Direction.THIS, DAY)
            }
            //Tomorrow
            1 -> {
                relativeFormatter.format(Direction.NEXT, DAY)
            }
            //Within the coming week
            in 2..6 -> {
                //Monday, Tuesday...
                relativeFormatter.format(Direction.PLAIN, time.toWeekdayUnit())
            }
            //Outside what we want to display
            else -> {
                relativeFormatter.format(
                    abs(daysBetween).toDouble(),
                    if (daysBetween < 0) Direction.LAST else Direction.NEXT,
                    RelativeUnit.DAYS,
                )
            }
        }
    }

    private fun ZonedDateTime.toWeekdayUnit() = when (this.dayOfWeek) {
        DayOfWeek.MONDAY -> AbsoluteUnit.MONDAY
        DayOfWeek.TUESDAY -> AbsoluteUnit.TUESDAY
        DayOfWeek.WEDNESDAY -> AbsoluteUnit.WEDNESDAY
        DayOfWeek.THURSDAY -> AbsoluteUnit.THURSDAY
        DayOfWeek.FRIDAY -> AbsoluteUnit.FRIDAY
        DayOfWeek.SATURDAY -> AbsoluteUnit.SATURDAY
        DayOfWeek.SUNDAY -> AbsoluteUnit.SUNDAY
        null -> AbsoluteUnit.DAY
    }

    /**
     * Compares calendar dates, not elapsed hours: now at 23:50 and time at 00:10 the next day give
     * 1. Each value's own zone decides its date.
     */
    private fun daysBetween(time: ZonedDateTime, now: ZonedDateTime): Int {
        return ChronoUnit.DAYS.between(now.toLocalDate(), time.toLocalDate()).toInt()
    }

    /**
     * Read on every call, so a change to the device setting applies to the next formatted time.
     */
    private fun getTimeFormat(context: Context): TimeFormat {
        val is24h = DateFormat.is24HourFormat(context)
        return when (is24h) {
            true -> TWENTY_FOUR_HOUR
            false -> TWELVE_HOUR
        }
    }
}
