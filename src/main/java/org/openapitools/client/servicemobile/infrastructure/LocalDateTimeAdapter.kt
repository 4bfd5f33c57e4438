/*
 * Moshi adapter that reads and writes LocalDateTime as ISO local date-time strings, without offset
 * or zone.
 */
package org.openapitools.client.servicemobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {
    @FromJson fun fromJson(value: String): LocalDateTime {
        // Text with a trailing offset or zone fails to parse and throws DateTimeParseException.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJson fun toJson(value: LocalDateTime): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
