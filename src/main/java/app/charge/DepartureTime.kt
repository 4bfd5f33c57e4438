/*
 * One departure entry with an id, an optional time, a set of weekdays and an operation in
 * progress; activated may be null.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.Operation
import java.time.DayOfWeek
import java.time.LocalTime

data class DepartureTime(
    val id: String,
    val time: LocalTime?,
    val days: Set<DayOfWeek>,
    val activated: Boolean?,
    val operationInProgress: Operation
)
