package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import android.text.format.DateFormat
import resources.StringResources
import app.res.PolishResources
import se.evtanor.vcc.servicebooking.utils.capitalizeFirstLetter
import java.text.DateFormatSymbols
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * Class to handle formats inside the app to provide easy to use and localised dates
 * **/
internal class VolvoTimeFormat {

    /**
     * @param forLocale [Locale] to build the weekday list
     * @param startingWithDay [Int] day of the week to serve as starting point. Monday -> 1, Tuesday -> 2...
     *
     * @return ordered [List] of [String] filled with the weekdays in the given locale. The order list starts in the given day
     **/

    fun weekDayList(forLocale: Locale, startingWithDay: Int): List<String> {
        // weekdays holds an empty entry at index 0, then Sunday..Saturday at 1..7, so after the
        // blank filter Sunday sits at index 0.
        val dateFormat = DateFormatSymbols.getInstance(forLocale)
        val weekdaysToList = dateFormat
            .weekdays.toList().filter {
                !it.isNullOrBlank()
            }.map {
                it.lowercase(forLocale)
            }

        if (startingWithDay != SUNDAY_POSITION) weekdaysToList.subList(startingWithDay, weekdaysToList.size) +
            weekdaysToList.subList(0, startingWithDay)

        // startingWithDay must be 1..7; a value over 7 throws on subList. With startingWithDay = 3
        // this gives wednesday, thursday, friday, saturday, sunday, monday, tuesday.
        return if (startingWithDay != SUNDAY_POSITION) {
            weekdaysToList.subList(startingWithDay, weekdaysToList.size) +
                weekdaysToList.subList(0, startingWithDay)
        } else {
            // For Sunday (7) the list is already in order, since it starts at Sunday.
            weekdaysToList
        }
    }

    /**
     * Chain startDate/endDate before dayMonth or dayOfWeek: the today/tomorrow checks read
     * startDateTime, and with no start date they are false.
     */
    internal class Builder(val context: Context) {

        private var pattern: String = ""
        private var startDate: String? = null
        private var startDateTime: ZonedDateTime? = null
        private var endDate: String? = null
        private var endDateTime: ZonedDateTime? = null
        private var isOnlyMonthAndYear = false

        /**
         * AMPM_OF_DAY is 0 before noon and 1 from noon, so the suffix is always "a.m." or "p.m."
         * whatever the locale.
         */
        private val amPmMapFormat = mapOf(
            0L to "a.m.",
            1L to "p.m."
        )

        /**
         * Non-letter characters pass through DateTimeFormatterBuilder.appendPattern as literals,
         * so these survive formatting and build() swaps them for localised text afterwards.
         */
        private val todayPlaceholder = "-!"
        private val tomorrowPlaceholder = "-¡"
        private val polishMonthPlaceholder = "-***"

        // Date and time patterns
        private var dayOfWeek = "EEEE"
        private var dayOfWeekShorter = "EEE"
        private var dayOfMonth = "dd MMMM"
        private var shortDayOfMonth = "dd MMM"
        private var monthAndDay = "MMMM dd"
        private var shortMonthAndDay = "MMM dd"
        /**
         * Reads the device 12/24-hour setting once, when the Builder is created: "h:mm" or "H:mm".
         */
        private var startingHour = "${getHourFormat()}:mm"
        private var endingHour = "${getHourFormat()}:mm"
        private var amPmIndicator = true
        private val calendarMonthYear = "MMMM yyyy"

        // Literals
        private var comma = ","
        private var space = " "
        /**
         * En dash joining the start and end times, with no spaces around it.
         */
        private var slash = "–"
        private var lineBreak = "\n"

        /**
         * Appends a date in the set format. Calling this method multiple times will create a concatenated date
         * @param format [DayMonthFormat] . The type of format to expect. An example of 'November 22' is Month and day, 'day_of_month' example is November 26
         * @param hideIfTodayOrTomorrow [Boolean] in case the user wants to omit the date if it happens to be today or tomorrow
         * @param appendLineBreak [Boolean] if the user wants to add a line break to the end of the string
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun dayMonth(format: DayMonthFormat, hideIfTodayOrTomorrow: Boolean? = null, appendLineBreak: Boolean = false): Builder {
            if (hideIfTodayOrTomorrow == true && (isToday() || isTomorrow())) {
                return this
            }

            val pattern = when (format) {
                DayMonthFormat.SHORT_MONTH_AND_DAY -> shortMonthAndDay
                DayMonthFormat.MONTH_AND_DAY -> monthAndDay
                DayMonthFormat.DAY_AND_MONTH -> dayOfMonth
                DayMonthFormat.DAY_AND_SHORT_MONTH -> shortDayOfMonth
            }
            // DAY_AND_MONTH adds "dd MMMM, ", which prints as e.g. "05 March, ".
            this.pattern += pattern
            comma()
            if (appendLineBreak) lineBreak() else space()
            return this
        }

        /**
         * Appends the start date of the the
         * @property startDate [String] ISO date
         * @property isOnlyMonthAndYear [Boolean] show only month and year from this date
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun startDate(startDate: String?, isOnlyMonthAndYear: Boolean = false): Builder {
            // A null or blank value leaves any earlier start date in place. A non-blank value must
            // be an ISO date-time with offset or zone, or ZonedDateTime.parse throws.
            if (!startDate.isNullOrBlank()) {
                this.startDate = startDate
                this.startDateTime = startDate.parseToDate()
                this.isOnlyMonthAndYear = isOnlyMonthAndYear
            }
            return this
        }

        /**
         * Appends the end date of the dates span
         * @property endDate [String] ISO date
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun endDate(endDate: String?, show: Boolean = true): Builder {
            // show = false keeps the builder in single-date mode, so build() prints start date and
            // hour only.
            if (!endDate.isNullOrBlank() && show) {
                this.endDate = endDate
                this.endDateTime = endDate.parseToDate()
            }
            return this
        }

        /**
         * Appends and concatenates the start date of the the dates span
         * @property startDate [ZonedDateTime]
         * @property isOnlyMonthAndYear [Boolean] show only month and year from this date
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun startDate(startDate: ZonedDateTime?, isOnlyMonthAndYear: Boolean = false): Builder {
            if (startDate != null) {
                this.startDateTime = startDate
                this.isOnlyMonthAndYear = isOnlyMonthAndYear
            }
            return this
        }

        /**
         * Appends and concatenates the end date of the dates span
         * @property endDate [ZonedDateTime]
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun endDate(endDate: ZonedDateTime?): Builder {
            if (endDate != null) {
                this.endDateTime = endDate
            }
            return this
        }

        /**
         * Appends a date in the set format. Calling this method multiple times will create a concatenated date
         * @param shouldReplaceByTodayOrTomorrow [Boolean] in case anyone wants to replace this with today/tomorrow
         * @param shouldShowShortFormat [Boolean] shortens the day of the week, example Friday to Fri
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun dayOfWeek(shouldReplaceByTodayOrTomorrow: Boolean? = true, shouldShowShortFormat: Boolean? = false): Builder {
            if (shouldReplaceByTodayOrTomorrow == true) {
                if (isToday()) {
                    // Assigns rather than appends, so the placeholder replaces anything appended
                    // before.
                    pattern = todayPlaceholder
                    comma()
                    this.space()
                    return this
                } else if (isTomorrow()) {
                    pattern = tomorrowPlaceholder
                    comma()
                    this.space()
                    return this
                }
            }
            val pattern = if (shouldShowShortFormat == true) dayOfWeekShorter else dayOfWeek
            this.pattern += pattern
            comma()
            this.space()
            return this
        }

        /**
         * Appends the month and year, using a placeholder for the month name when the display language is Polish.
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        fun monthAndYear(): Builder {
            val locale = context.resources.configuration.locales[0]
            val pattern = if (locale.displayLanguage == "polski") {
                "$polishMonthPlaceholder yyyy"
            }else {
                calendarMonthYear
            }
            this.pattern += pattern
            return this
        }

        /**
         * Appends a new line
         *
         * @return [Builder] to continue concatenating dateTime, strings and literals
         */
        private fun lineBreak() = apply { pattern += lineBreak }

        private fun comma() = apply { pattern += comma }
        private fun space() = apply { pattern += space }

        private fun isTomorrow(): Boolean {
            // Compares year and day of year of startDateTime, in its own zone, with
            // ZonedDateTime.now() in the system zone.
            return isThisYear() && startDateTime?.let {
                ZonedDateTime.now().plusDays(1).dayOfYear == it.dayOfYear
            } ?: false
        }

        private fun isToday(): Boolean {
            return startDateTime?.let {
                isThisYear() && ZonedDateTime.now().let {
                    it.dayOfYear == startDateTime?.dayOfYear
                }
            } ?: false
        }

        private fun isThisYear(): Boolean {
            return startDateTime?.let {
                ZonedDateTime.now().year == startDateTime?.year
            } ?: false
        }

        /**
         * Builds the pattern and returns a formatted date based on the processed dateString
         *
         * @return [String] formatted date or blank String
         */
        fun build(): String {
            val is12HoursFormat = !DateFormat.is24HourFormat(context)
            var formatted = ""

            // Range mode: only the start carries the date pattern and the end shows just its time,
            // e.g. "Friday, 05 March, 9:00–11:30 a.m.".
            if (startDateTime != null && endDateTime != null) {
                val startDateFmtBuilder = DateTimeFormatterBuilder().appendPattern(pattern).appendPattern(startingHour)
                val endDateFmtBuilder = DateTimeFormatterBuilder().appendPattern(endingHour)

                if (is12HoursFormat && amPmIndicator) {

                    // The start gets its own suffix only when the range crosses noon, e.g. "11:00
                    // a.m.–1:00 p.m."; otherwise a single trailing suffix covers both times.
                    if (isStartingAndEndingInDifferentPartOfTheDay()) {
                        startDateFmtBuilder.appendLiteral(space)
                        startDateFmtBuilder.appendText(ChronoField.AMPM_OF_DAY, amPmMapFormat)
                    }

                    endDateFmtBuilder.appendLiteral(space)
                    endDateFmtBuilder.appendText(ChronoField.AMPM_OF_DAY, amPmMapFormat)
                }

                val startDateFormatted = startDateTime?.format(startDateFmtBuilder.toFormatter())
                val endDateFormatted = endDateTime?.format(endDateFmtBuilder.toFormatter())
                formatted = "$startDateFormatted$slash$endDateFormatted"
            } else if (startDateTime != null) {
                val startDateFmtBuilder = DateTimeFormatterBuilder().appendPattern(pattern)

                // Month-and-year output has no hour and no a.m./p.m. suffix.
                if (!isOnlyMonthAndYear) startDateFmtBuilder.appendPattern(startingHour)

                if (is12HoursFormat && amPmIndicator && !isOnlyMonthAndYear) {
                    startDateFmtBuilder.appendLiteral(space)
                    startDateFmtBuilder.appendText(ChronoField.AMPM_OF_DAY, amPmMapFormat)
                }

                formatted = startDateTime?.format(startDateFmtBuilder.toFormatter())!!
            }

            // With neither date set, formatted stays "" and build() returns it after
            // capitalizeFirstLetter.
            if (formatted.indexOf(todayPlaceholder) != -1) {
                val todayLabel = context.getString(StringResources.dates_today_uppercase)
                formatted = formatted.replace(todayPlaceholder, todayLabel)
            }

            if (formatted.indexOf(tomorrowPlaceholder) != -1) {
                val tomorrowLabel = context.getString(StringResources.dates_tomorrow_uppercase)
                formatted = formatted.replace(tomorrowPlaceholder, tomorrowLabel)
            }

            if (formatted.indexOf(polishMonthPlaceholder) != -1 && startDateTime != null) {
                val polishLang = context.resources.getStringArray(PolishResources.polish_months)
                // month.value is 1..12, so the array must list the twelve months in order from
                // January at index 0.
                val polishMonth = polishLang[startDateTime!!.month.value - 1]
                formatted = formatted.replace(polishMonthPlaceholder, polishMonth)
            }

            return formatted.capitalizeFirstLetter()
        }

        private fun getHourFormat() = if (android.text.format.DateFormat.is24HourFormat(context)) "H" else "h"

        private fun String.parseToDate(): ZonedDateTime {
            return ZonedDateTime.parse(this)
        }

        private fun isStartingAndEndingInDifferentPartOfTheDay(): Boolean {
            // True only when the start is strictly before 12:00 and the end is at or after 12:00.
            // Only the local time counts, not the date.
            return startDateTime?.let {startDateTime ->
                endDateTime?.let {endDateTime ->
                    val startHour = startDateTime.toLocalTime()
                    val endHour = endDateTime.toLocalTime()

                    (startHour.isBefore(LocalTime.NOON) && (endHour.isAfter(
                        LocalTime.NOON
                    ) || endHour == LocalTime.NOON))
                }
            } ?: false
        }
    }

    internal companion object {
        const val MONTHS_TO_FETCH = 1
        /**
         * The quoted 'Z' is a literal character, not a zone field, so this pattern neither reads
         * nor writes an offset.
         */
        const val SERVICE_REQUEST_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val YEAR_MONTH_DATE_TIME_FORMAT = "yyyy-MM"
        const val DISPLAY_YEAR_MONTH_DAY_DATE_TIME_FORMAT = "yyyy-MM-dd"

        /**
         * Matches the Monday = 1 … Sunday = 7 numbering of startingWithDay.
         */
        private const val SUNDAY_POSITION = 7
    }

}
