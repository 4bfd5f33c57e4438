/*
 * Repeat is either on a chosen set of weekdays or none.
 */
package app.evterel

import java.time.DayOfWeek

sealed class RepeatPattern {
    data class DaysOfWeek(val weekDays: Set<DayOfWeek>) : RepeatPattern()
    data object None : RepeatPattern()
}
