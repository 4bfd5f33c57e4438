/*
 * Drives DepartureTimeViewDataMapper directly on an unconfined Main with a fixed "HH:mm"
 * formatter. Collectors launched in setUp keep its three state values following each call. The
 * tests call displaySchedule or setTormeVikAvailable and read the values at once. The first test
 * checks how departure times become rows: time text, day text, enabled flag, and a last flag set
 * for the entry with Operation.Save. The second test walks the button through set up, add, the
 * maximum text and the switch to smart.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.common.time.TimeFormatter
import app.departure.DepartureTime as DepartureTimeRow
import app.evterel.DepartureTime
import app.evterel.Schedule
import app.resources2.StringResourceIds
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.model.ButtonState
import com.galrebex.torravan.utils.TextData
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.LoggerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The smart-charging departure times of a charging location: the rows the list shows, and which
 * button (set up, add, switch to smart, or the maximum text) stands below them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DepartureTimeListTest {

    private lateinit var viewScope: CoroutineScope
    private lateinit var mapper: DepartureTimeViewDataMapper

    /**
     * Monday to Friday, which the row shows as the weekdays text resource; the full week shows as
     * the everyday text resource.
     */
    private val weekdays = setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
        val timeFormat = object : TimeFormatter {
            override fun formatPattern() = "HH:mm"
        }
        // With the pattern fixed, times format the same on any locale, so 7:30 gives "07:30" with
        // a leading zero.
        mapper = DepartureTimeViewDataMapper(timeFormat, LoggerHolder.getDefaultLogger(), viewScope)
        // The view's collectors: the flows only follow the schedule while someone collects them.
        viewScope.launch { mapper.schedules.collect {} }
        viewScope.launch { mapper.buttonState.collect {} }
        viewScope.launch { mapper.tormeVikEnabled.collect {} }
    }

    @After
    fun tearDown() {
        // Stops the collectors before Main is reset.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * The third DepartureTime argument is always true here; Operation defaults to None.
     */
    private fun time(id: String, at: LocalTime, days: Set<DayOfWeek>, enabled: Boolean, operation: Operation = Operation.None) =
        DepartureTime(id, at, true, days, enabled, operation)

    @Test
    fun displayedScheduleGivesOneRowPerDepartureTime() {
        mapper.displaySchedule(
            Schedule(
                items = listOf(
                    time("a", LocalTime.of(7, 30), weekdays, enabled = true),
                    time("b", LocalTime.of(22, 5), DayOfWeek.values().toSet(), enabled = false, operation = Operation.Save),
                ),
                maxNumberOfItems = 3,
                isScheduleActive = true,
            ),
        )

        assertEquals(
            listOf(
                DepartureTimeRow("a", TextData.fromText("07:30"), TextData.fromResource(StringResourceIds.climate_weekdays), true, false),
                DepartureTimeRow("b", TextData.fromText("22:05"), TextData.fromResource(StringResourceIds.climate_everyday), false, true),
            ),
            mapper.schedules.value,
        )
        // With items present and room left (2 of 3), the button offers to add another.
        assertEquals(ButtonState.AddSchedule, mapper.buttonState.value)
        // False while the schedule is active.
        assertFalse(mapper.tormeVikEnabled.value)
    }

    @Test
    fun buttonFollowsLocationAndSchedule() {
        val none = Schedule(emptyList<DepartureTime>(), maxNumberOfItems = 2, isScheduleActive = true)
        mapper.displaySchedule(none)
        // Nothing scheduled and smart charging not yet available at this location: the button
        // offers setup.
        assertEquals(ButtonState.SetUpTormeVik, mapper.buttonState.value)

        mapper.setTormeVikAvailable(true)
        // Only availability changes, and the same empty schedule now gives the add button.
        assertEquals(ButtonState.AddSchedule, mapper.buttonState.value)

        val two = listOf(time("a", LocalTime.NOON, weekdays, true), time("b", LocalTime.MIDNIGHT, weekdays, true))
        mapper.displaySchedule(Schedule(two, maxNumberOfItems = 2, isScheduleActive = true))
        // Two of a maximum of two: no add button, only the maximum text.
        assertEquals(ButtonState.ScheduleInfoText, mapper.buttonState.value)

        // Manual schedules in force: the smart list is dimmed and offers the switch.
        mapper.displaySchedule(Schedule(two, maxNumberOfItems = 2, isScheduleActive = false))
        assertEquals(ButtonState.SwitchToSmartSchedules, mapper.buttonState.value)
        // True once the schedule is inactive, the case where manual schedules are in force.
        assertTrue(mapper.tormeVikEnabled.value)
    }
}
