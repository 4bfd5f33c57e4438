/*
 * Turns a trip's LocalDate into a header label relative to a reference day. toDateHeaderText tries
 * the predicates below in priority order and returns either a resource id, resolved later in
 * composition, or text already formatted for the locale.
 */
package app.ralmenia.ui

import app.resources2.StringResourceIds
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.WeekFields
import java.util.Locale

fun LocalDate.weekdayResId() = when (dayOfWeek) {
    DayOfWeek.MONDAY -> StringResourceIds.dates_monday
    DayOfWeek.TUESDAY -> StringResourceIds.dates_tuesday
    DayOfWeek.WEDNESDAY -> StringResourceIds.dates_wednesday
    DayOfWeek.THURSDAY -> StringResourceIds.dates_thursday
    DayOfWeek.FRIDAY -> StringResourceIds.dates_friday
    DayOfWeek.SATURDAY -> StringResourceIds.dates_saturday
    DayOfWeek.SUNDAY -> StringResourceIds.dates_sunday
    else -> StringResourceIds.dates_wednesday
}

/**
 * Weeks come from the locale's WeekFields, so the first day varies: under Locale.US a Sunday and
 * the following Monday share a week, under Locale.GERMANY they do not. Comparing week-based years
 * stops equal week numbers from different years from matching.
 */
fun isSameWeek(actualDate: LocalDate, currentDay: LocalDate, locale: Locale): Boolean {
    val weeks = WeekFields.of(locale).let { it.weekOfWeekBasedYear() }
    val weekInActualDate = actualDate[weeks]
    val currentWeekNumber = currentDay[weeks]
    val differenceInWeeks = currentWeekNumber - weekInActualDate
    val weekYear = WeekFields.of(locale).weekBasedYear()
    val isSameYear = actualDate[weekYear] == currentDay[weekYear]

    return differenceInWeeks == 0 && isSameYear
}

fun isSameYear(actualYear: Int, currentYear: Int): Boolean = actualYear == currentYear

fun isSameDay(actualDate: LocalDate, currentDay: LocalDate): Boolean = actualDate.isEqual(currentDay)

fun isYesterday(actualDate: LocalDate, currentDay: LocalDate): Boolean =
    actualDate.isEqual(currentDay.minusDays(1))

/**
 * Order matters: yesterday wins over the weekday name, and same-year dates drop the year while the
 * rest use the locale's medium style.
 */
fun LocalDate.toDateHeaderText(
    currentDay: LocalDate,
    locale: Locale
): TripDateHeaderText = when {
    isSameDay(this, currentDay) ->
        TripDateHeaderText.StringResValue(StringResourceIds.dates_today_uppercase)

    isYesterday(this, currentDay) ->
        TripDateHeaderText.StringResValue(StringResourceIds.dates_yesterday_uppercase)

    isSameWeek(this, currentDay, locale) ->
        TripDateHeaderText.StringResValue(weekdayResId())

    isSameYear(year, currentDay.year) ->
        TripDateHeaderText.StringValue(
            DateTimeFormatter.ofPattern("dd MMMM", locale).format(this)
        )

    else -> TripDateHeaderText.StringValue(
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(locale)
            .format(this)
    )
}
