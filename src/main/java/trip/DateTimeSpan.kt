package trip

import java.time.LocalDateTime

/**
 * Used to convey the span between two dates
 */
data class DateTimeSpan(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
)
