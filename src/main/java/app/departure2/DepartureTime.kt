package app.departure2

import java.time.DayOfWeek

/**
 * selectedDays is a set, so each weekday can appear at most once.
 */
data class DepartureTime(
    val id: String,
    val departureTime: TimeState,
    val showDaysSelector: Boolean,
    val selectedDays: Set<DayOfWeek>,
    val isEnabled: Boolean
)

/**
 * value of departure time and its text
 */
data class TimeState(
    val hour: Int,
    val minute: Int,
    val timeText: String
)
