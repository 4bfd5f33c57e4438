package se.evtanor.vcc.servicebooking.domain

import java.util.Locale

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel

interface TimePresenter {

    /**
     * Formats a [DateTime] object with the chosen [DisplayStyle]
     */
    fun display(localDateTime: DateTime, @DisplayStyle withFormat: Int, use24HourFormat: Boolean? = null): String

    /**
     * Returns the month name only for a Polish locale, otherwise full month name and year.
     */
    fun displayMonth(localDateTime: DateTime): String

    /**
     * Will return the start formatted with the chosen [DisplayStyle] and the end as time only,
     * joined by an en dash. If start and end are equal only the start is shown.
     * When use24HourFormat is null the device setting decides between 12 and 24 hour time.
     */
    fun displayTimeSlot(
            localDateTimeStart: DateTime,
            localDateTimeEnd: DateTime,
            @DisplayStyle withFormat: Int,
            use24HourFormat: Boolean? = null): String

    /**
     * Omitting the end makes 12 hour styles keep the AM/PM marker on the start.
     */
    fun displayTimeSlotOnlyStartTime(
            localDateTimeStart: DateTime,
            @DisplayStyle withFormat: Int,
            use24HourFormat: Boolean? = null): String

    /**
     * Returns an empty string when the start is null or cannot be converted to dealer time.
     */
    fun getAppointmentDateText(
            startDateTimeRaw: String?,
            endDateTimeRaw: String?,
            dealerTimeZone: TimeZoneModel?,
            @DisplayStyle format: Int? = null,
            showTodayOrTomorrowIndicator: Boolean): String

    /**
     * The index 0 entry is Sunday; the default of 7 keeps Sunday first.
     */
    fun weekDayList(forLocale: Locale, startingWithDay: Int = 7): List<String>
}
