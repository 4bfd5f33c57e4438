package time.proto

import com.google.protobuf.Timestamp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Convenient way to convert Timestamp to date.
 *
 * @return LocalDate object of UTC type.
 */
internal fun Timestamp.toLocalDate(): LocalDate {
    return try {
        // The date is taken in UTC, so it can differ from the device's local date near midnight.
        Instant.ofEpochSecond(seconds, nanos.toLong())
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
    } catch (e: Exception) {
        // An out-of-range timestamp is rethrown as IllegalStateException naming the value.
        error("Cannot create date from $this")
    }
}
