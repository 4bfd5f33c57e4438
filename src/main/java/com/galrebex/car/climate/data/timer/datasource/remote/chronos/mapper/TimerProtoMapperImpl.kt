/*
 * Converts a remote parking-climate timer message into the data-layer Timer. toTimer copies the id
 * and enabled flag, then delegates the ready time to toMinuteOfDay and the schedule to toSchedule.
 * toSchedule picks one schedule kind per message, trying the start date, then weekdays, and
 * otherwise falling back to Schedule.None.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import java.time.DayOfWeek
import java.time.LocalDate
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVexOrBuilder

internal class TimerProtoMapperImpl : RemoteToDataTimerMapper {
    override fun toTimer(value: ParkingCyviVexOrBuilder): Timer {
        return Timer(
            id = TimerId.Uuid(value.timerId),
            isEnabled = value.activated,
            completionMinuteOfDay = toMinuteOfDay(value.readyAt),
            schedule = toSchedule(value),
        )
    }

    /**
     * Minutes since midnight, with no range check; for example 7:30 gives 7 * 60 + 30 = 450.
     */
    fun toMinuteOfDay(completionTime: DailyTime): MinuteOfDay = MinuteOfDay(
        completionTime.hour * 60 + completionTime.minute,
    )

    fun toSchedule(value: ParkingCyviVexOrBuilder): Schedule =
        when {
            // A present start date wins even when weekdays are also set, so those weekdays and the
            // repeat flag are ignored.
            value.hasStartDate() -> {
                Schedule.DayInMonth(
                    date = LocalDate.of(value.startDate.year, value.startDate.month, value.startDate.day),
                )
            }

            value.weekdaysValueList.isNotEmpty() -> {
                Schedule.DaysOfWeek(
                    weekDays = toDaysOfWeek(value.weekdaysValueList),
                    repeatsWeekly = value.repeat,
                )
            }

            else -> Schedule.None
        }

    /**
     * DayOfWeek.of accepts 1 to 7 with Monday as 1 and throws for other values; duplicates
     * collapse, and toSet keeps the sorted Monday-first order.
     */
    fun toDaysOfWeek(list: List<Int>): Set<DayOfWeek> =
        list
            .map { DayOfWeek.of(it) }
            .sorted()
            .toSet()
}
