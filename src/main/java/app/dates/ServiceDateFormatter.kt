/*
 * Builds appointment date and time text from zoned date-time strings. Callers set a start and an
 * optional end, then append day-name and day-month parts that grow a java.time pattern. Finally
 * format adds time and AM/PM parts according to the device's 24-hour setting. Today and tomorrow
 * enter the pattern as marker text and are swapped for localized words after formatting. The
 * setters must run before the append calls, because those calls check the start date against the
 * current date.
 */
package app.dates

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.VisibleForTesting
import app.res.PolishResources
import app.res.capitalizeFirst
import app.resources2.StringResourceIds
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder

class ServiceDateFormatter(private val context: Context) {

    @VisibleForTesting
    var startDate: ZonedDateTime? = null

    @VisibleForTesting
    var endDate: ZonedDateTime? = null

    @VisibleForTesting
    var isOnlyMonthAndYear = false

    /**
     * Accumulates the pattern across the append calls and is never cleared, so each append adds to
     * whatever is already there.
     */
    private var pattern = ""

    private var startText: String? = null
    private var endText: String? = null

    /**
     * The markers contain no pattern letters, so the formatter prints them literally and format
     * can find and replace them afterwards.
     */
    private val todayMarker = "-!"
    private val tomorrowMarker = "-¡"
    private val dayRelativeMarker = "-!!!"

    private var dayNameLongPattern = "EEEE"
    private var dayNameShortPattern = "EEE"

    private var dayMonthLongPattern = "dd MMMM"
    private var dayMonthShortPattern = "dd MMM"
    private var monthDayLongPattern = "MMMM dd"
    private var monthDayShortPattern = "MMM dd"

    /**
     * H gives hours 0 to 23 and h gives 1 to 12, so 14:05 becomes 14:05 or 2:05 before any AM/PM
     * suffix.
     */
    private var startTimePattern = "${getTimePattern()}:mm"
    private var endTimePattern = "${getTimePattern()}:mm"
    private val yearMonthPattern = "MMMM YYYY"
    private val amPmPattern = " a"

    private var commaSeparator = ","
    private var spaceSeparator = " "

    private var rangeSeparator = "–"
    private var lineSeparator = "\n"

    /**
     * Null or blank text leaves earlier values untouched; text that ZonedDateTime cannot parse
     * throws.
     */
    fun setStartDate(startDateText: String?, isOnlyMonthAndYear: Boolean = false): ServiceDateFormatter {
        if (!startDateText.isNullOrBlank()) {
            startText = startDateText
            startDate = startDateText.parseDate()
            this.isOnlyMonthAndYear = isOnlyMonthAndYear
        }
        return this
    }

    /**
     * With show false the end stays unset, and format prints the start alone.
     */
    fun setEndDate(endDateText: String?, show: Boolean = true): ServiceDateFormatter {
        if (!endDateText.isNullOrBlank() && show) {
            endText = endDateText
            endDate = endDateText.parseDate()
        }
        return this
    }

    fun appendDayMonth(
        format: DayMonthFormat,
        hideIfTodayOrTomorrow: Boolean? = null,
        appendLineBreak: Boolean = false
    ): ServiceDateFormatter {
        // Adds nothing when hiding is requested and the start falls today or tomorrow; a null flag
        // counts as no hiding.
        if (hideIfTodayOrTomorrow == true && (isToday() || isTomorrow())) return this
        pattern += when (format) {
            DayMonthFormat.SHORT_MONTH_AND_DAY -> monthDayShortPattern
            DayMonthFormat.MONTH_AND_DAY -> monthDayLongPattern
            DayMonthFormat.DAY_AND_SHORT_MONTH -> dayMonthShortPattern
            DayMonthFormat.DAY_AND_MONTH -> dayMonthLongPattern
        }
        appendComma()
        if (appendLineBreak) appendLineBreak() else appendSpace()
        return this
    }

    fun appendDayOrRelative(
        shouldReplaceByTodayOrTomorrow: Boolean? = true,
        shortName: Boolean? = false
    ): ServiceDateFormatter {
        if (shouldReplaceByTodayOrTomorrow == true) {
            if (isToday()) {
                // Assigning instead of appending discards any parts added before, leaving only the
                // marker and its comma and space.
                pattern = todayMarker
                appendComma()
                appendSpace()
                return this
            }
            if (isTomorrow()) {
                pattern = tomorrowMarker
                appendComma()
                appendSpace()
                return this
            }
        }
        pattern += if (shortName == true) dayNameShortPattern else dayNameLongPattern
        appendComma()
        appendSpace()
        return this
    }

    fun format(): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        var dateTimeText = when {
            // Single-date branch, taken whenever either date is missing. Example: pattern "EEEE,
            // dd MMMM, " on a 12-hour clock for Monday 3 March at 14:05 prints "Monday, 03 March,
            // 2:05 PM", which becomes p.m.
            startDate == null || endDate == null -> {
                val builder = DateTimeFormatterBuilder().appendPattern(pattern)
                    .apply {
                        if (!isOnlyMonthAndYear) appendPattern(startTimePattern)
                        if (!is24HourFormat && !isOnlyMonthAndYear) {
                            appendPattern(amPmPattern)
                        }
                    }
                startDate?.format(builder.toFormatter())?.replaceAmPm() ?: ""
            }
            else -> {
                val startBuilder = DateTimeFormatterBuilder().appendPattern(pattern)
                    .appendPattern(startTimePattern)
                // The end part holds only the time, so a range reads as one date followed by two
                // times.
                val endBuilder = DateTimeFormatterBuilder().appendPattern(endTimePattern)
                if (!is24HourFormat) {
                    // The start gets AM/PM only when the range crosses noon: with no date parts,
                    // 9:00 to 13:00 prints 9:00 a.m.–1:00 p.m., while 13:00 to 15:00 prints
                    // 1:00–3:00 p.m.
                    if (isSpanningNoon()) startBuilder.appendPattern(amPmPattern)
                    endBuilder.appendPattern(amPmPattern)
                }
                startDate?.format(startBuilder.toFormatter())?.replaceAmPm() +
                    rangeSeparator +
                    endDate?.format(endBuilder.toFormatter())?.replaceAmPm()
            }
        }

        if (dateTimeText.indexOf(todayMarker) != -1) {
            dateTimeText = dateTimeText.replace(
                todayMarker,
                context.getString(StringResourceIds.dates_today_uppercase)
            )
        }
        if (dateTimeText.indexOf(tomorrowMarker) != -1) {
            dateTimeText = dateTimeText.replace(
                tomorrowMarker,
                context.getString(StringResourceIds.dates_tomorrow_uppercase)
            )
        }
        // The month names array is indexed from zero, so March, whose value is 3, reads index 2.
        if (dateTimeText.indexOf(dayRelativeMarker) != -1 && startDate != null) {
            val monthNames = context.resources.getStringArray(PolishResources.polish_months)
            dateTimeText = dateTimeText.replace(
                dayRelativeMarker,
                monthNames[startDate!!.month.value - 1]
            )
        }

        return dateTimeText.capitalizeFirst()
    }

    @VisibleForTesting
    fun getTimePattern(): String {
        return if (DateFormat.is24HourFormat(context)) "H" else "h"
    }

    @VisibleForTesting
    fun isSpanningNoon(): Boolean {
        val start = startDate
        val end = endDate
        if (start == null || end == null) return false
        return start.toLocalTime().isBefore(LocalTime.NOON) && (end.toLocalTime().isAfter(LocalTime.NOON) || end.toLocalTime() == LocalTime.NOON)
    }

    @VisibleForTesting
    fun isSameMonth(): Boolean {
        return ZonedDateTime.now().month == startDate?.month
    }

    @VisibleForTesting
    fun isSameYear(): Boolean {
        return startDate != null && ZonedDateTime.now().year == startDate!!.year
    }

    @VisibleForTesting
    fun isToday(): Boolean {
        if (startDate == null) return false
        // The fields of startDate, in its own zone, are compared with the current date in the
        // system default zone.
        if (isSameYear() && isSameMonth() && startDate != null && ZonedDateTime.now().dayOfMonth == startDate!!.dayOfMonth) return true
        return false
    }

    @VisibleForTesting
    fun isTomorrow(): Boolean {
        val start = startDate ?: return false
        // Compare against the full date of tomorrow so month and year boundaries are handled
        val tomorrow = ZonedDateTime.now().plusDays(1)
        return tomorrow.year == start.year && tomorrow.month == start.month && tomorrow.dayOfMonth == start.dayOfMonth
    }

    private fun appendSpace(): ServiceDateFormatter {
        pattern += spaceSeparator
        return this
    }

    private fun appendLineBreak(): ServiceDateFormatter {
        pattern += lineSeparator
        return this
    }

    private fun appendComma(): ServiceDateFormatter {
        pattern += commaSeparator
        return this
    }

    private fun String.replaceAmPm(): String {
        // Only upper-case AM and PM are matched; any other casing or wording passes through
        // unchanged.
        return replace("AM", "a.m.").replace("PM", "p.m.")
    }

    private fun String.parseDate(): ZonedDateTime {
        // Expects ISO-8601 text with an offset and an optional zone ID, because
        // ZonedDateTime.parse uses ISO_ZONED_DATE_TIME.
        return ZonedDateTime.parse(this)
    }
}
