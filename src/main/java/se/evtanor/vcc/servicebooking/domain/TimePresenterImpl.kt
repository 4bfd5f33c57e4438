/*
 * Turns Joda DateTime values into display strings by choosing a pattern for each DisplayStyle
 * constant and for a 12 or 24 hour clock. display formats a single instant. displayTimeSlot and
 * displayTimeSlotOnlyStartTime both get their patterns from solveFormatToUse, and a start and end
 * are joined by an en dash. getAppointmentDateText parses raw timestamps into the dealer's zone,
 * can prefix a TODAY/TOMORROW label, and then hands off to the slot methods. Wherever no clock
 * flag is passed, the device setting from DateFormat.is24HourFormat decides.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import android.os.Build
import android.text.format.DateFormat

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel
import se.evtanor.vcc.servicebooking.utils.parseTimeSlotInZone

class TimePresenterImpl(val context: Context) : TimePresenter {

    /**
     * Joda pattern strings. The fields ending in Start drop the trailing " a" AM/PM marker, so on
     * a 12 hour clock a slot shows the marker only on its end, as in "9:00–10:00 AM".
     */
    private val monthDayHourMin12Hour = "MMM dd, h:mm a"
    private val monthDayHourMin24Hour = "MMM dd, H:mm"
    private val dayLongDayNumberMonthCommaTime24 = "EEEE dd MMMM, H:mm"
    private val dayLongDayNumberMonthCommaTime12 = "EEEE dd MMMM, h:mm a"
    private val dayLongDayNumberMonthCommaTime12Start = "EEEE dd MMMM, h:mm"
    private val dayShortDayNumberMonthCommaTime24 = "EEE dd MMMM, H:mm"
    private val dayShortDayNumberMonthCommaTime12 = "EEE dd MMMM, h:mm a"
    private val dayShortDayNumberMonthCommaTime12Start = "EEE dd MMMM, h:mm"
    private val hourMin12Hour = "h:mm a"
    private val hourMin24Hour = "H:mm"
    private val hourMin12HourStart = "h:mm"
    private val dayMonthDay = "EEEE MMMM dd"
    private val monthDay = "MMMM dd"
    private val shortMonthDay = "MMM dd"
    private val dayMonthDayHourMin12Hour = "EEEE MMMM dd, h:mm a"
    private val dayMonthDayHourMin24Hour = "EEEE MMMM dd, H:mm"
    private val dayMonthDayHourMin24HourStart = "EEEE MMMM dd, h:mm"
    private val dayMonthDayHourMin12HourPush = "EEEE, MMMM dd, h:mm a"
    private val dayMonthDayHourMin24HourPush = "EEEE, MMMM dd, H:mm"
    private val completeMonthDayHourMin12Hour = "MMMM dd, h:mm a"
    private val completeMonthDayHourMin24Hour = "MMMM dd, H:mm"
    private val appointmentConfirmation12Hour = "EEEE, dd MMMM, h:mm a"
    private val appointmentConfirmation24Hour = "EEEE, dd MMMM, H:mm"
    private val calendarMonthYear = "MMMM YYYY"

    // Will return a text with TODAY/TOMORROW or an empty string if neither applies
    private fun getTodayOrTomorrowString(showTodayOrTomorrowIndicator: Boolean, localTimeStart: DateTime): String {
        // The label ends with a space so it can be put straight in front of the formatted slot;
        // the result is empty when the flag is false or the date is neither today nor tomorrow.
        if (showTodayOrTomorrowIndicator) {
            if (isToday(localTimeStart)) {
                return "${context.getString(R.string.dates_today_uppercase)} "
            } else if (isTomorrow(localTimeStart)) {
                return "${context.getString(R.string.dates_tomorrow_uppercase)} "
            }
        }
        return ""
    }

    private fun isToday(dateTime: DateTime): Boolean {
        // The calendar date of dateTime is taken in that DateTime's own zone and compared with
        // today's date in the default zone.
        return LocalDate.now().compareTo(LocalDate(dateTime)) == 0
    }

    private fun isTomorrow(dateTime: DateTime): Boolean {
        return LocalDate.now().plusDays(1).compareTo(LocalDate(dateTime)) == 0
    }

    /**
     * Returns the start pattern and the end pattern. The end pattern is null when no end is given,
     * and then the 12 hour branches pick start patterns that keep the AM/PM marker.
     */
    private fun solveFormatToUse(
            localDateTimeStart: DateTime,
            localDateTimeEnd: DateTime? = null,
            @DisplayStyle withFormatStyle: Int,
            use24HourFormat: Boolean?): Pair<String, String?> {

        // An explicit flag wins; null falls back to the device's 12/24 hour setting.
        val is24Hour = use24HourFormat ?: DateFormat.is24HourFormat(context)

        val format = when (withFormatStyle) {
            DISPLAY_TIME_SLOT_TIME ->
                when {
                    is24Hour -> hourMin24Hour
                    localDateTimeEnd == null -> hourMin12Hour
                    // A slot from hour 11 to hour 12 crosses from AM to PM, so the start keeps its
                    // marker: "11:00 AM–12:00 PM" rather than "11:00–12:00 PM".
                    localDateTimeStart.hourOfDay == 11 && localDateTimeEnd.hourOfDay == 12 -> hourMin12Hour
                    else -> hourMin12HourStart
                }
            DISPLAY_APPOINTMENT_SUMMARY,
            DISPLAY_APPOINTMENT_CARD ->
                when {
                    is24Hour -> dayLongDayNumberMonthCommaTime24
                    localDateTimeEnd == null -> dayLongDayNumberMonthCommaTime12
                    // Only the end hour is checked here: any slot ending in hour 12 keeps the
                    // marker on the start, whatever hour the start is in.
                    localDateTimeEnd.hourOfDay == 12 -> dayLongDayNumberMonthCommaTime12
                    else -> dayLongDayNumberMonthCommaTime12Start
                }
            DISPLAY_APPOINTMENT_DETAILS_HEADER ->
                when {
                    is24Hour -> dayShortDayNumberMonthCommaTime24
                    localDateTimeEnd == null -> dayShortDayNumberMonthCommaTime12
                    localDateTimeEnd.hourOfDay == 12 -> dayShortDayNumberMonthCommaTime12
                    else -> dayShortDayNumberMonthCommaTime12Start
                }
            DISPLAY_APPOINTMENT_DETAILS_LONG,
            DISPLAY_APPOINTMENT_DETAILS_LIST_TIME ->
                when {
                    is24Hour -> appointmentConfirmation24Hour
                    // On a 12 hour clock every branch of this case gives the pattern with the
                    // marker, so for these styles the start always shows AM/PM.
                    localDateTimeEnd == null -> appointmentConfirmation12Hour
                    localDateTimeEnd.hourOfDay == 12 -> appointmentConfirmation12Hour
                    else -> appointmentConfirmation12Hour
                }
            else ->
                when {
                    // Every style not listed above lands here, for example
                    // DISPLAY_APPOINTMENT_DETAILS and DISPLAY_PUSH_FORMAT. The
                    // dayMonthDayHourMin24HourStart pattern is a 12 hour "h:mm" start without a
                    // marker.
                    is24Hour -> dayMonthDayHourMin24Hour
                    localDateTimeEnd == null -> dayMonthDayHourMin12Hour
                    // Checked after is24Hour, so an end at hour 12 selects this pattern only
                    // on a 12 hour clock.
                    localDateTimeEnd.hourOfDay == 12 -> monthDayHourMin12Hour
                    else -> dayMonthDayHourMin24HourStart
                }
        }

        // The end is always shown as a time only. It keeps the AM/PM marker on a 12 hour clock, so
        // a slot can show the marker once at its end.
        val endFormat = when {
            localDateTimeEnd == null -> null
            is24Hour -> hourMin24Hour
            else -> hourMin12Hour
        }

        return Pair(format, endFormat)
    }

    override fun displayTimeSlotOnlyStartTime(
            localDateTimeStart: DateTime,
            @DisplayStyle withFormat: Int,
            use24HourFormat: Boolean?): String {
        // Passing no end makes the 12 hour branches choose start patterns that include the marker.
        val formatToUse = solveFormatToUse(localDateTimeStart, null, withFormat, use24HourFormat)
        return localDateTimeStart.toString(formatToUse.first)
    }

    override fun displayTimeSlot(
            localDateTimeStart: DateTime,
            localDateTimeEnd: DateTime,
            @DisplayStyle withFormat: Int,
            use24HourFormat: Boolean?): String {

        // DateTime equality needs the same instant and the same chronology. Equal values print
        // once rather than as "10:00–10:00".
        if (localDateTimeStart == localDateTimeEnd) {
            return displayTimeSlotOnlyStartTime(localDateTimeStart, withFormat, use24HourFormat)
        }

        val formatToUse = solveFormatToUse(localDateTimeStart, localDateTimeEnd, withFormat, use24HourFormat)

        val startDateTime = localDateTimeStart.toString(formatToUse.first)
        val endDateTime = localDateTimeEnd.toString(formatToUse.second)

        // An en dash with no spaces, for example "14:00–15:00".
        return "$startDateTime–$endDateTime"
    }

    override fun displayMonth(localDateTime: DateTime): String {
        // The first configured locale is found through the locales list on API 24 and later, and
        // through the deprecated locale field before that. Its language name, rendered in the
        // default locale, is compared with "polski".
        val polishLanguage = "polski"
        val polishLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return when (polishLocale.displayLanguage) {
            // monthOfYear runs from 1 to 12, so subtracting 1 gives indexes 0 to 11. The
            // polish_months array must therefore hold twelve names starting with January.
            polishLanguage -> context.resources.getStringArray(R.array.polish_months)[localDateTime.monthOfYear().get() -
                    1]
            else -> localDateTime.toString(calendarMonthYear)
        }
    }

    override fun display(localDateTime: DateTime, @DisplayStyle withFormat: Int, use24HourFormat: Boolean?): String {

        // Unlike the slot methods, this never drops the AM/PM marker.
        // DISPLAY_APPOINTMENT_DETAILS_HEADER and DISPLAY_APPOINTMENT_DETAILS_LIST_TIME have no
        // case here and take the else pattern.
        val is24Hour = use24HourFormat ?: DateFormat.is24HourFormat(context)

        val format = when (withFormat) {
            DISPLAY_APPOINTMENT_DETAILS -> if (is24Hour) monthDayHourMin24Hour else monthDayHourMin12Hour
            DISPLAY_TIME_SLOT_TIME -> if (is24Hour) hourMin24Hour else hourMin12Hour
            DISPLAY_APPOINTMENT_SUMMARY -> if (is24Hour) dayMonthDayHourMin24Hour else dayMonthDayHourMin12Hour
            DISPLAY_APPOINTMENT_CONFIRMATION -> if (is24Hour) appointmentConfirmation24Hour else appointmentConfirmation12Hour
            DISPLAY_APPOINTMENT_CARD -> if (is24Hour) dayLongDayNumberMonthCommaTime24 else dayLongDayNumberMonthCommaTime12
            DISPLAY_PUSH_FORMAT -> if (is24Hour) dayMonthDayHourMin24HourPush else dayMonthDayHourMin12HourPush
            // The calendar month style and the three day styles contain no time, so the clock
            // setting has no effect on them.
            DISPLAY_CALENDAR_MONTH -> calendarMonthYear
            DISPLAY_APPOINTMENT_DETAILS_LONG -> {
                if (is24Hour) completeMonthDayHourMin24Hour else completeMonthDayHourMin12Hour
            }
            DISPLAY_TIME_SLOT_DAY -> dayMonthDay
            DISPLAY_TIME_SLOT_MONTH_NUMERED_DAY -> monthDay
            DISPLAY_TIME_SLOT_SHORT_MONTH_NUMERED_DAY -> shortMonthDay
            else -> if (is24Hour) dayMonthDayHourMin24Hour else dayMonthDayHourMin12Hour
        }
        return localDateTime.toString(format)
    }

    override fun weekDayList(forLocale: Locale, startingWithDay: Int): List<String> {
        // The weekdays array from DateFormatSymbols has an empty entry at index 0, then Sunday to
        // Saturday at indexes 1 to 7. After blanks are dropped, Sunday is at index 0, so
        // startingWithDay is used as a zero-based index. For example, 1 gives monday first and
        // sunday last, while the default 7 (Calendar.SATURDAY) keeps the sunday-first order.
        return DateFormatSymbols.getInstance(forLocale).weekdays
                .toList()
                .filterNotNull()
                .filter { it.isNotBlank() }
                .map { it.lowercase(forLocale) }
                .let { if (startingWithDay != Calendar.SATURDAY) it.subList(startingWithDay, it.size) + it.subList(0, startingWithDay) else it }
    }

    override fun getAppointmentDateText(startDateTimeRaw: String?, endDateTimeRaw: String?, dealerTimeZone: TimeZoneModel?,
                                        @DisplayStyle format: Int?, showTodayOrTomorrowIndicator: Boolean): String {
        // A null start gives an empty string. The start is also parsed as UTC, and that UTC value
        // is used only for the TODAY/TOMORROW check.
        val localStartTimeUTC = startDateTimeRaw?.let { DateTime(it, DateTimeZone.UTC) } ?: return ""
        val dealerTime = parseTimeSlotInZone(startDateTimeRaw, dealerTimeZone)
        val endTime = parseTimeSlotInZone(endDateTimeRaw, dealerTimeZone)
        // If the start cannot be parsed in the dealer's zone, the result is empty; a missing end
        // only means the start alone is shown.
        dealerTime ?: return ""
        val todayOrTomorrowString: String = getTodayOrTomorrowString(showTodayOrTomorrowIndicator, localStartTimeUTC)
        // With no style given, only times are shown, for example "TODAY 9:00–10:00 AM".
        val formatStyle = format ?: DISPLAY_TIME_SLOT_TIME

        return when {
            // No clock flag is passed on, so the device setting decides between 12 and 24 hour
            // time.
            endTime != null -> "$todayOrTomorrowString${displayTimeSlot(dealerTime, endTime, formatStyle)}"
            else -> "$todayOrTomorrowString${displayTimeSlotOnlyStartTime(dealerTime, formatStyle)}"
        }
    }
}
