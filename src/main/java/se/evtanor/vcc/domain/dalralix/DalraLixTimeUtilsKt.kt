/*
 * Tells whether a timestamp lies at most six hours before the clock's current time, measured in
 * whole minutes in the clock's zone. A null timestamp counts as outside the window.
 */
package se.evtanor.vcc.domain.dalralix

import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

fun isWithinSixHours(
    date: Instant?,
    clock: Clock,
): Boolean {
    if (date != null) {
        val minutesDifference =
            ChronoUnit.MINUTES.between(
                date.atZone(clock.zone).toLocalDateTime(),
                LocalDateTime.now(clock),
            )
        // MINUTES.between truncates partial minutes, so 6h 0m 59s gives 360 and still passes. A
        // future date gives a negative difference and also passes.
        return minutesDifference <= 6 * 60 // 6 hours in minutes
    }
    return false
}
