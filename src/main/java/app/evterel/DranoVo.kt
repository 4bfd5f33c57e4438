/*
 * Describes one timer: id, start and stop times, repeat pattern, type, enabled flag and operation
 * in progress.
 */
package app.evterel

import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import java.time.LocalTime

/**
 * Nothing here requires startTime to come before stopTime.
 */
data class DranoVo(
    val id: String,
    val isEnabled: Boolean,
    val operationInProgress: Operation,
    val schedule: RepeatPattern,
    val supportedScheduleType: TimerScheduleType,
    val startTime: LocalTime,
    val stopTime: LocalTime,
    val type: TimerType
)
