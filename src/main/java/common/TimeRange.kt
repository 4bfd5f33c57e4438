package common

import java.time.LocalTime

/**
 * A daily interval between two clock times; end may be before start when it runs past midnight.
 */
data class TimeRange(
    val start: LocalTime,
    val end: LocalTime,
)
