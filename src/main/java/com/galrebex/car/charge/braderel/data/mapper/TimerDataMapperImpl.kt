/*
 * Converts an app timer back into the charge-layer timer. It copies the id, enabled flag and
 * times, and flattens the schedule to a set of days.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVo as ChargeTimer
import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern

internal class TimerDataMapperImpl : TimerDataMapper {
    override fun map(value: DranoVo2): ChargeTimer = ChargeTimer(
        id = value.id,
        activeDays = value.schedule.toDaysSet(),
        isEnabled = value.isEnabled,
        operationInProgress = value.operationInProgress.toOperation(),
        startTime = value.startTime,
        stopTime = value.stopTime,
    )

    /**
     * Only a DaysOfWeek pattern yields days; any other repeat pattern becomes an empty set.
     */
    fun RepeatPattern.toDaysSet() = (this as? RepeatPattern.DaysOfWeek)?.weekDays ?: emptySet()

    /**
     * Maps one to one, so the data-layer Unknown value is never produced from this side.
     */
    fun com.galrebex.car.charge.braderel.domain.model.Operation.toOperation() = when (this) {
        com.galrebex.car.charge.braderel.domain.model.Operation.Delete -> com.galrebex.car.charge.braderel.data.model.Operation.Delete
        com.galrebex.car.charge.braderel.domain.model.Operation.Save -> com.galrebex.car.charge.braderel.data.model.Operation.Save
        com.galrebex.car.charge.braderel.domain.model.Operation.None -> com.galrebex.car.charge.braderel.data.model.Operation.None
    }
}
