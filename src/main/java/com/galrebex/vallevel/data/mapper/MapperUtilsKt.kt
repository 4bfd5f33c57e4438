package com.galrebex.vallevel.data.mapper

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun Double?.toDoubleOrZero(): Double {
    return defaultDoubleIfNull()
}

fun Long?.toLongOrZero(): Long {
    return defaultLongIfNull()
}

fun String.dateStringToEpochMillis(): Long {
    return parseDateTimeToEpochMillis()
}

/**
 * Null becomes 0.0, so a missing value looks the same as a real zero.
 */
fun Double?.defaultDoubleIfNull(): Double {
    return this ?: 0.0
}

fun Long?.defaultLongIfNull(): Long {
    return this ?: 0L
}

// The timestamp is interpreted using its own offset.
fun String.parseDateTimeToEpochMillis(): Long {
    // The +HHMM offset must be present to parse and is applied. Text not matching the
    // pattern throws DateTimeParseException.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    val zoneId = ZoneId.of("UTC")
    val offsetDateTime = OffsetDateTime.parse(this, formatter)
    val zonedDateTime = offsetDateTime.atZoneSameInstant(zoneId)
    return zonedDateTime.toInstant().toEpochMilli()
}
