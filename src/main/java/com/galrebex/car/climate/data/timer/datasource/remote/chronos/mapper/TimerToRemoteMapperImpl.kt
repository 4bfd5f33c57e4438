package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.toText
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVex
import java.time.DayOfWeek

internal class TimerToRemoteMapperImpl : TimerToRemoteMapper {

    /**
     * The timer id is sent in the proto timerId field.
     */
    override fun toParkingCyviVex(value: Timer): ParkingCyviVex {
        val builder = ParkingCyviVex.newBuilder()
            .setTimerId(value.id.toText())
            // A minute of day becomes hour and minute, e.g. 450 gives 7:30.
            .setReadyAt(value.completionMinuteOfDay.minute.toDailyTime())
            .setActivated(value.isEnabled)

        when (val schedule = value.schedule) {
            is Schedule.DaysOfWeek -> {
                builder.setRepeat(schedule.repeatsWeekly)
                // Weekdays keep the schedule's iteration order, duplicates included. An empty set
                // sends no weekdays.
                builder.addAllWeekdays(schedule.weekDays.toWeekdays())
            }

            is Schedule.DayInMonth -> {
                // A single date is always one-off: no weekdays are set, and repeat is forced
                // off whatever the timer holds.
                builder.setRepeat(false)
                builder.setStartDate(
                    Date.newBuilder()
                        .setYear(schedule.date.year)
                        // monthValue counts months from 1 to 12, not from 0.
                        .setMonth(schedule.date.monthValue)
                        .setDay(schedule.date.dayOfMonth)
                        .build(),
                )
            }

            // A timer without a schedule sends neither weekdays nor a date.
            Schedule.None -> Unit
        }
        return builder.build()
    }

    /**
     * Converts an [Iterable] of [DayOfWeek] objects into a [List] of [Weekday] objects.
     *
     * @return A list of corresponding [Weekday] enum values, each representing a day of the week.
     */
    private fun Iterable<DayOfWeek>.toWeekdays(): List<Weekday> = mapIndexed { _, day ->
        when (day) {
            DayOfWeek.MONDAY -> Weekday.MONDAY
            DayOfWeek.TUESDAY -> Weekday.TUESDAY
            DayOfWeek.WEDNESDAY -> Weekday.WEDNESDAY
            DayOfWeek.THURSDAY -> Weekday.THURSDAY
            DayOfWeek.FRIDAY -> Weekday.FRIDAY
            DayOfWeek.SATURDAY -> Weekday.SATURDAY
            DayOfWeek.SUNDAY -> Weekday.SUNDAY
        }
    }

    /**
     * Converts minutes of the day to a Daily Time object.
     */
    private fun Int.toDailyTime() = DailyTime.newBuilder()
        .setHour(this / 60)
        .setMinute(this % 60)
        .build()

    internal companion object
}
