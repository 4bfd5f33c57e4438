package app.servicebooking

import org.joda.time.DateTime

/**
 * Converts a datetime string to a local datetime string in the device's time zone, then adds Z at the end.
 */
fun String.toLocalDateTimeString(): String =
    toDateTime()
        .toLocalDateTime()
        .toString() + "Z"

/**
 * A null receiver gives Joda's current time instead of failing.
 */
internal fun String?.toDateTime() =
    DateTime(this)
