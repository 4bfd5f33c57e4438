/*
 * Builds calendar month models from plain dates and from booked time slots, plus weekday helpers
 * for calendar headers. buildMonthPage parses each slot's start string and moves it to the system
 * zone. It sorts the results by day of month and hands them to daysWithEvents, which marks each
 * day Available, Pending or Unavailable. The month name and year come from the first slot that has
 * a start. createMonth and monthOf give a month with every day Available, and shortWeekdayNames
 * yields three-letter labels starting Monday, or Sunday for US-country locales.
 */
package app.calendar

import booking.model.TimeSlotModel
import calendar.DayModel
import calendar.DayStatus
import calendar.MonthModel
import calendar.Weekday
import java.time.DayOfWeek
import java.time.Month
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Each day's content is its number as text, from 1 to the month length, so February with
 * isLeapYear true gives 29 days. The name is the enum constant, such as FEBRUARY, not a localized
 * name.
 */
public fun createMonth(month: Month, isLeapYear: Boolean, year: String): MonthModel {
    val daysInMonth = month.length(isLeapYear)
    val days = mutableListOf<DayModel>()
    for (day in 1..daysInMonth) {
        days += DayModel(
            status = DayStatus.Available,
            content = day.toString()
        )
    }

    return MonthModel(
        name = month.name,
        days = days,
        year = year,
    )
}

// The first booked day is shown as pending, later booked days as unavailable.
public fun List<ZonedDateTime>.daysWithEvents(): List<DayModel> {
    // An empty list gives no days. Month length comes from the first entry only, and days are
    // matched by day of month alone, so all entries are treated as one month.
    if (isEmpty()) return emptyList()
    val isLeapYear = first().toLocalDate().isLeapYear
    val daysInMonth = first().month.length(isLeapYear)
    var alreadyDisplayed = false

    val days = mutableListOf<DayModel>()
    for (day in 1..daysInMonth) {
        // any rescans every entry for each day. Because days run upward, entries on days 3 and 10
        // give day 3 Pending, day 10 Unavailable and every other day Available.
        days += if (!any { it.dayOfMonth == day }) {
            DayModel(
                status = DayStatus.Available,
                content = day.toString()
            )
        } else {
            if (!alreadyDisplayed) {
                alreadyDisplayed = true
                DayModel(
                    status = DayStatus.Pending,
                    content = day.toString()
                )
            } else {
                DayModel(
                    status = DayStatus.Unavailable,
                    content = day.toString()
                )
            }
        }
    }

    return days
}

/**
 * Reads the weekday of the first of this date's month, so any date in a month that starts on a
 * Wednesday gives Weekday.Wednesday.
 */
public fun ZonedDateTime.firstDayOfWeekOf(): Weekday =
    when (withDayOfMonth(1).dayOfWeek) {
        DayOfWeek.MONDAY -> Weekday.Monday
        DayOfWeek.TUESDAY -> Weekday.Tuesday
        DayOfWeek.WEDNESDAY -> Weekday.Wednesday
        DayOfWeek.THURSDAY -> Weekday.Thursday
        DayOfWeek.FRIDAY -> Weekday.Friday
        DayOfWeek.SATURDAY -> Weekday.Saturday
        DayOfWeek.SUNDAY -> Weekday.Sunday
        null -> Weekday.Monday
    }

public fun ZonedDateTime.monthOf(): MonthModel {
    val isLeapYear = toLocalDate().isLeapYear
    val monthName = month
    val monthYear = year.toString()

    return createMonth(monthName, isLeapYear, monthYear)
}

public fun List<TimeSlotModel>.buildMonthPage(isFirstRequest: Boolean): MonthModel {
    // Empty when no slot has a start. Otherwise it is the full month name in the default locale,
    // read from the offset as written rather than from the system zone used for the days. A
    // malformed string makes parse throw.
    val monthName = this
        .filter { it.startDateTimeRaw != null }
        .firstOrNull()
        ?.startDateTimeRaw
        ?.let { dateTimeString ->
            val offsetDateTime = OffsetDateTime.parse(dateTimeString)
            offsetDateTime
                .month
                .getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                )
        }
        .orEmpty()

    val bookedZonedDateTimes = this
        .filter { it.startDateTimeRaw != null }
        .map { timeSlotModel ->
            // Parse OffsetDateTimeString to OffsetDateTime before converting to ZonedDateTime
            val offsetDateTime = OffsetDateTime.parse(timeSlotModel.startDateTimeRaw)
            offsetDateTime
                // Use the system default time zone.
                .atZoneSameInstant(ZoneId.systemDefault())
        }
        .sortedBy { it.dayOfMonth }

    val monthPages = bookedZonedDateTimes.daysWithEvents()

    val displayedMonthYear = this
        .filter { it.startDateTimeRaw != null }
        .firstOrNull()
        ?.startDateTimeRaw
        ?.let { dateTimeString ->
            val offsetDateTime = OffsetDateTime.parse(dateTimeString)
            offsetDateTime
                .year
                .toString()
        }
        .orEmpty()

    return MonthModel(
        isTheFirstRequested = isFirstRequest,
        name = monthName,
        days = monthPages,
        year = displayedMonthYear,
    )
}

public fun List<String>.rotateLastToFront(): List<String> {
    // Throws on an empty list; [Mon..Sun] becomes [Sun, Mon..Sat].
    return listOf(last()) + dropLast(1) // take last & prepend it to the rest
}

/**
 * Only the country is compared, so any language paired with country US matches.
 */
public fun Locale.isUsLocale(): Boolean =
    country == Locale.US.country

public fun Locale.shortWeekdayNames(): List<String> {
    val weekdaysFromMonday = DayOfWeek.entries.map { dayOfWeek ->
        dayOfWeek.getDisplayName(TextStyle.SHORT, this).take(3)
    }
    // US weeks start on Sunday.
    return if (isUsLocale()) {
        weekdaysFromMonday.rotateLastToFront()
    } else {
        weekdaysFromMonday
    }
}
