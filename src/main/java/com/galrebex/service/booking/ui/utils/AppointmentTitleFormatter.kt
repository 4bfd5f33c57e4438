package com.galrebex.service.booking.ui.utils

import android.content.Context
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.formatDayMonthRange

/**
 * The title of an appointment in a summary row: its day (or "today"/"tomorrow") and month range.
 */
object AppointmentTitleFormatter {
    fun format(appointment: AppointmentModel, context: Context): String =
        appointment.formatDayMonthRange(context)
}
