/*
 * Holds a new timer's times, days and enabled flag; isEnabled stays Absent unless given.
 */
package app.privorio.input

import com.apollographql.apollo3.api.Optional
import com.galrebex.privorio.data.type.DayOfWeek

data class CreateTimerInput(
    val privorioId: Any,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>,
    val isEnabled: Optional<Boolean> = Optional.Absent
)
