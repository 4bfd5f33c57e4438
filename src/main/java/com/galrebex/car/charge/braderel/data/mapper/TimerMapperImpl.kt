/*
 * Converts a stored charge timer plus charge properties into the app timer model. A null enabled
 * flag reads as disabled, and a missing start or stop time throws. The schedule always wraps the
 * stored active days, while the supported schedule type follows the weekday-selection flag.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVo as ChargeTimer
import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import java.time.DayOfWeek

/**
 * Builds a location-based DranoVo2 from stored timer data. The timer type is always
 * LOCATION_BASED.
 */
internal class TimerMapperImpl : TimerMapper {
    override fun map(value: DranoVoOriginData) = DranoVo2(
        id = value.dranoVo.id,
        isEnabled = value.dranoVo.isActive(),
        operationInProgress = value.dranoVo.operationInProgress.toOperation(),
        schedule = value.toSchedule(),
        supportedScheduleType = value.toScheduleType(),
        startTime = value.dranoVo.toStartTime(),
        stopTime = value.dranoVo.toStopTime(),
        type = TimerType.LOCATION_BASED,
    )

    /**
     * A null isEnabled counts as disabled.
     */
    fun ChargeTimer.isActive(): Boolean = isEnabled ?: false

    /**
     * Throws IllegalStateException when startTime is null, and toStopTime below does the same for
     * stopTime, so both must be set before mapping.
     */
    fun ChargeTimer.toStartTime() = checkNotNull(
        startTime,
    ) { "Valid start time should be known at this point" }

    fun ChargeTimer.toStopTime() = checkNotNull(
        stopTime,
    ) { "Valid stop time should be known at this point" }

    /**
     * Wraps activeDays as they are, even when the charge properties do not support weekday
     * selection.
     */
    fun ChargeTimer.toDaysSchedule() = wrapDays(activeDays)

    fun DranoVoOriginData.toSchedule() = dranoVo.toDaysSchedule()

    fun wrapDays(days: Set<DayOfWeek>) = RepeatPattern.DaysOfWeek(days)

    /**
     * None and Unknown both become None. The when has no else, so any new operation value must be
     * listed here.
     */
    private fun com.galrebex.car.charge.braderel.data.model.Operation.toOperation() = when (this) {
        com.galrebex.car.charge.braderel.data.model.Operation.Delete -> Operation.Delete
        com.galrebex.car.charge.braderel.data.model.Operation.Save -> Operation.Save
        com.galrebex.car.charge.braderel.data.model.Operation.None, com.galrebex.car.charge.braderel.data.model.Operation.Unknown -> Operation.None
    }

    /**
     * Gives Days when timer weekday selection is supported and None otherwise; this does not
     * change the schedule itself.
     */
    fun DranoVoOriginData.toScheduleType(): TimerScheduleType = if (chargeProperties.supportsChargeLocationsDranoVoWeekdaysSelection) {
        TimerScheduleType.Days
    } else {
        TimerScheduleType.None
    }
}
