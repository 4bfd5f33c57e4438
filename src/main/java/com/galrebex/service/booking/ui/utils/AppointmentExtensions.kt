package com.galrebex.service.booking.ui.utils

import android.content.Context
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.DateTimeUtils.toDateTimeOrNull
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.dates.ServiceDateFormatter
import org.joda.time.DateTime

/**
 * Extension functions for [AppointmentModel] to handle common operations.
 */
object AppointmentExtensions {

    /**
     * Converts appointment ending date to DateTime.
     */
    fun AppointmentModel.toEndDateTime(): DateTime? =
        endingDate?.toDateTimeOrNull()

    /**
     * Converts appointment starting date to DateTime.
     */
    fun AppointmentModel.toStartDateTime(): DateTime? =
        startingDate?.toDateTimeOrNull()

    /**
     * Formats the appointment date range for display.
     */
    fun AppointmentModel.formatDayMonthRange(context: Context): String {
        val dateFormatter = ServiceDateFormatter(context)

        // Start and end come from datePair; the day and month part carries no year.
        return dateFormatter
            .setStartDate(datePair.first)
            .setEndDate(datePair.second)
            .appendDayOrRelative()
            .appendDayMonth(DayMonthFormat.DAY_AND_MONTH)
            .format()
    }

    /**
     * Joins the non-blank service titles, one per line.
     */
    fun AppointmentModel.joinDescriptions(): String =
        services
            ?.mapNotNull { it.title }
            ?.filterNot { it.isBlank() }
            ?.joinToString("\n") ?: ""
}
