/*
 * Helpers that compare a nullable instant against an injected Clock, and a null date always gives
 * false.
 */
package app.support3

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

fun Any.describe() = "DalraLixData ${javaClass.simpleName}"

fun isRecent(date: Instant?, clock: Clock): Boolean {
    // The comparison is strict, so a date exactly 30 seconds old is not recent.
    return date != null && date.isAfter(clock.instant().minus(Duration.ofSeconds(30)))
}

fun isWithinSixHours(date: Instant?, clock: Clock): Boolean {
    // Only whole minutes are counted, so a date 6h 0m 59s ago gives 360 and passes, and a future
    // date gives a negative count and also passes.
    return date != null && ChronoUnit.MINUTES.between(
        date.atZone(clock.zone).toLocalDateTime(),
        LocalDateTime.now(clock),
    ) <= 6 * 60
}
