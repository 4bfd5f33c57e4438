package com.galrebex.car.software.data.ota.instalation

import app.logging.warn
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Parses an ISO-formatted datetime string into a LocalDateTime.
 *
 * This function takes a date-time string in ISO format, parses it into a LocalDateTime object,
 * and then converts it from the UTC time zone to the system default time zone.
 * If the string cannot be parsed, the current time is used instead.
 *
 * @receiver The ISO-formatted datetime string to be parsed.
 * @return A LocalDateTime object representing the parsed datetime in the system default time zone.
 */
fun String.parseIsoDateTime(): LocalDateTime {
    val formatter = DateTimeFormatter.ISO_DATE_TIME
    // Any offset or zone in the input is dropped here, and the bare time is treated as UTC below.
    val dateTime = try {
        LocalDateTime.parse(this, formatter)
    } catch (e: DateTimeParseException) {
        warn(
            "OtaInstallationRepository",
            "Failed to parse date time: $this, exception: $e",
        )
        // Malformed input never throws. The current time is used instead.
        LocalDateTime.now()
    }
    // Example: with a system zone of UTC+2, a parsed 10:00 becomes 12:00.
    return ZonedDateTime
        .of(dateTime, ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}
