package com.galrebex.car.charge.braderel.data.repository.builder

import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import identity.IdGenerator
import java.time.LocalTime

class EmptyTimerBuilderImpl(
    private val uniqueIdentifierGenerator: IdGenerator,
) : EmptyTimerBuilder {

    /**
     * GLOBAL timer with no repeat days and schedule type None, using the same 00:00 to 06:00
     * window as DranoVoBuilderImpl.
     */
    override fun build(): DranoVo2 = DranoVo2(
        id = generateId(),
        isEnabled = true,
        operationInProgress = defaultOperation,
        schedule = emptyDaySchedule,
        supportedScheduleType = defaultScheduleType,
        startTime = startTime,
        stopTime = endTime,
        type = TimerType.GLOBAL
    )

    /**
     * The ID comes from the injected generator rather than a random UUID.
     */
    private fun generateId() = uniqueIdentifierGenerator.generate()

    /**
     * These defaults are public, unlike the private ones in DranoVoBuilderImpl.
     */
    companion object {
        val defaultOperation = Operation.None
        val defaultScheduleType = TimerScheduleType.None
        val startTime: LocalTime = LocalTime.of(0, 0)
        val endTime: LocalTime = LocalTime.of(6, 0)
        val emptyDaySchedule: RepeatPattern = RepeatPattern.None
    }
}
