/*
 * Holds a start and stop time, both nullable, and the weekdays it applies on; the id is required.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.Operation
import java.time.DayOfWeek
import java.time.LocalTime

data class DranoVo(
    val id: String,
    val activeDays: Set<DayOfWeek>,
    val isEnabled: Boolean?,
    val operationInProgress: Operation,
    val startTime: LocalTime?,
    val stopTime: LocalTime?
)
