package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A climate timer saved to the car (C3 parking climate) and read back keeps its id, time, state
 * and schedule: the mapper that builds the set-timers message and the one that reads the timer
 * list agree field for field.
 */
class ParkingClimateTimerMappingTest {

    private val toRemote = TimerToRemoteMapperImpl()
    private val fromRemote = TimerProtoMapperImpl()

    @Test
    fun weeklyTimerSurvivesTheRoundTrip() {
        val timer = Timer(
            id = TimerId.Uuid("8f1c"),
            isEnabled = true,
            completionMinuteOfDay = MinuteOfDay(7 * 60 + 30),
            schedule = Schedule.DaysOfWeek(
                weekDays = setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY),
                repeatsWeekly = true,
            ),
        )

        val remote = toRemote.toParkingCyviVex(timer)

        assertEquals(7, remote.readyAt.hour)
        assertEquals(30, remote.readyAt.minute)
        assertEquals(timer, fromRemote.toTimer(remote))
    }

    @Test
    fun oneOffDateIsSentWithoutRepeatAndWeekdays() {
        val timer = Timer(
            id = TimerId.Uuid("a2"),
            isEnabled = false,
            completionMinuteOfDay = MinuteOfDay(0),
            schedule = Schedule.DayInMonth(LocalDate.of(2026, 12, 24)),
        )

        val remote = toRemote.toParkingCyviVex(timer)

        assertFalse(remote.repeat)
        assertTrue(remote.weekdaysValueList.isEmpty())
        assertEquals(timer, fromRemote.toTimer(remote))
    }
}
