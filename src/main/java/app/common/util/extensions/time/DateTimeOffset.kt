package app.common.util.extensions.time

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The same instant in the zone of a UTC offset such as "+02:00"; a null or blank offset leaves the
 * time as it is.
 */
fun DateTime.withOffset(offset: String?): DateTime =
    if (offset.isNullOrBlank()) this else withZone(DateTimeZone.forID(offset))
