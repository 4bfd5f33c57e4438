/*
 * True when the month is the current month or later, by the system clock.
 */
package time

import java.time.YearMonth

val YearMonth.isCurrentOrFuture: Boolean
    get() = !isBefore(YearMonth.now())
