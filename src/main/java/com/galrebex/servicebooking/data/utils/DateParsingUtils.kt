/*
 * Checks whether an appointment's start string parses to an instant after the current UTC time.
 */
package com.galrebex.servicebooking.data.utils

import booking.model.AppointmentModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateParsingUtils {
    fun isDateInFuture(appointment: AppointmentModel): Boolean {
        val dateFuture =
            appointment.startingDate
                ?.let { parseDateTime(it) }
                ?.isAfter(DateTime.now(DateTimeZone.UTC)) ?: false

        return dateFuture
    }

    /**
     * Null or blank text returns null rather than reaching the DateTime constructor.
     */
    fun parseDateTime(value: String?): DateTime? = value?.takeIf { it.isNotBlank() }?.let { DateTime(it) }
}
