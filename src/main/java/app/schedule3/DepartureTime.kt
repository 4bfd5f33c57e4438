/*
 * Holds one departure entry: its time, the chosen weekdays, whether the day selector shows, and
 * whether the entry is enabled.
 */
package app.schedule3

import java.time.DayOfWeek

data class DepartureTime(
  val id: String,
  val departureTime: TimeState,
  val showDaysSelector: Boolean,
  val selectedDays: Set<DayOfWeek>,
  val isEnabled: Boolean,
)
