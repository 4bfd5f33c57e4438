/*
 * Builds a calendar insert intent from an appointment, with the title made by buildEventTitle.
 * That title joins the app's booking name, the first service's description and the dealer name.
 * The calendar app is started only when the appointment has a start time and some activity can
 * handle the intent.
 */
package com.galrebex.service.booking.ui.utils

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.toEndDateTime
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.toStartDateTime
import app.servicebooking2.StringIds

/**
 * Builds the calendar event title from appointment data.
 */
fun buildEventTitle(
    context: Context,
    appointment: AppointmentModel,
): String {
    // Only the first service is used. A missing list or description leaves an empty middle
    // segment, and trim removes only the outer whitespace.
    val serviceName = appointment.services?.firstOrNull()?.description ?: ""
    val dealerName = appointment.dealer?.name ?: "Northwind"
    return "${context.getString(StringIds.servicebooking_name)} - $serviceName - $dealerName".trim()
}

/**
 * Adds the appointment to the device calendar.
 */
fun Context.addToCalendar(
    appointment: AppointmentModel,
    retailerAddress: String,
): Boolean {
    val calendarIntent = Intent(Intent.ACTION_INSERT).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        type = "vnd.android.cursor.item/event"
        putExtra(CalendarContract.Events.TITLE, buildEventTitle(this@addToCalendar, appointment))
        putExtra(CalendarContract.Events.EVENT_LOCATION, retailerAddress)
        putExtra(CalendarContract.Events.DESCRIPTION, appointment.dealer?.comment ?: "")
    }

    // Without a parsable start time nothing is launched, and the function falls through to return
    // false.
    appointment.toStartDateTime()?.let {
        calendarIntent.apply {
            putExtra(CalendarContract.Events.ALL_DAY, false)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.toDate().time)
            appointment.toEndDateTime()?.let { endTime ->
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.toDate().time)
            }
        }

        // resolveActivity guards startActivity, which would throw ActivityNotFoundException if no
        // installed app handles the insert.
        if (calendarIntent.resolveActivity(packageManager) != null) {
            startActivity(calendarIntent)
            return true
        }
    }

    return false
}
