/*
 * Re-expresses an ISO zoned date-time string as the same instant in a configured zone, or in the
 * system zone when the configured one is unset or blank.
 */
package formatting2

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class IsoTimeFormatter(private val timeZoneId: String?) {
    fun formatIsoDateTime(timeValue: String): String =
        if (timeValue.isBlank()) {
            ""
        } else {
            val zoneId = timeZoneId
                ?.takeUnless { it.isBlank() }
                ?.let(ZoneId::of)
                ?: ZoneId.systemDefault()
            // The instant is kept, so 10:00Z in zone +02:00 becomes 12:00+02:00.
            val zonedTime = ZonedDateTime.parse(timeValue).toInstant().atZone(zoneId)
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedTime)
        }
}
