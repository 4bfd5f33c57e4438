package climate.edittimer.dates

import java.time.DayOfWeek

/**
 * The weekdays a timer repeats on.
 */
data class DaySet(
    val days: Set<DayOfWeek>,
)
