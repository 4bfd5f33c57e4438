/*
 * Rewrites an ISO zoned timestamp into a target zone while keeping the same instant.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TimeZoneHelper(private val timeZoneId: String?) {

    fun convert(timeValue: String): String {
        // Blank input returns an empty string without any parsing.
        return if (timeValue.isBlank().not()) {
            // A null or blank zone id falls back to the system default zone.
            val zoneId = timeZoneId?.takeIf { it.isNotBlank() }?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
            ZonedDateTime.parse(timeValue)
                .toInstant()
                .atZone(zoneId)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } else {
            ""
        }
    }
}
