/*
 * Moshi adapter that reads and writes LocalDate as ISO local-date strings (year-month-day, no time
 * or zone).
 */
package org.openapitools.client.servicemobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {
    @FromJson fun fromJson(value: String): LocalDate {
        // Malformed text makes parse throw DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJson fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
