/*
 * Describes one departure time: clock time, weekdays, enabled flag and operation in progress; days
 * is not checked against supportsDaySelection.
 */
package app.evterel

import com.galrebex.car.charge.braderel.domain.model.Operation
import java.time.DayOfWeek
import java.time.LocalTime

data class DepartureTime(
    val id: String,
    val time: LocalTime,
    val supportsDaySelection: Boolean,
    val days: Set<DayOfWeek>,
    val isEnabled: Boolean,
    val operationInProgress: Operation
)
