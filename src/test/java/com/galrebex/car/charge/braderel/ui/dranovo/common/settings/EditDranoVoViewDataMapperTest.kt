/*
 * Drives EditDranoVoViewDataMapper with a real TimerSettingsMapper and a formatter that prints
 * LocalTime.toString, then reads its saveEnabled state and the edited dranoVo. Each test loads the
 * same disabled Monday timer and keeps a collector on saveEnabled in backgroundScope. After each
 * change, runCurrent runs the pending work before .value is read.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import app.evterel.DranoVo
import app.evterel.RepeatPattern
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import dranovo.mapping.LocalTimeFormatter
import dranovo.mapping.TimerSettingsMapper
import dranovo.mapping.create
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Editing a charge timer: save waits for a change to a loaded timer, and the edit reaches the timer that is saved. */
@OptIn(ExperimentalCoroutinesApi::class)
class EditDranoVoViewDataMapperTest {

    /**
     * 22:00 prints as "22:00" and 23:30 as "23:30", so formatted text matches the times set.
     */
    private val format = LocalTimeFormatter { it.toString() }

    /**
     * Disabled, so the isEnabled check in the first test shows that an edit switches the timer on.
     */
    private val loaded = DranoVo(
        id = "timer-1",
        isEnabled = false,
        operationInProgress = Operation.None,
        schedule = RepeatPattern.DaysOfWeek(setOf(DayOfWeek.MONDAY)),
        supportedScheduleType = TimerScheduleType.Days,
        startTime = LocalTime.of(22, 0),
        stopTime = LocalTime.of(6, 0),
        type = TimerType.GLOBAL,
    )

    @Test
    fun `a loaded timer is saved only once edited, with the edit and switched on`() = runTest {
        // runTest cancels backgroundScope when the test ends, so the mapper's coroutines need no
        // teardown.
        val mapper = EditDranoVoViewDataMapper(TimerSettingsMapper.create(format), format, backgroundScope)
        // Collects on an unconfined dispatcher of the test scheduler, so saveEnabled has a
        // subscriber from before the timer is loaded until the test ends.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { mapper.saveEnabled.collect {} }

        mapper.setDranoVo(loaded)
        mapper.setTimerType(TimerType.GLOBAL)
        runCurrent()
        // Loading the timer and setting its own GLOBAL type changes nothing, so save stays off.
        assertFalse(mapper.saveEnabled.value)

        mapper.setStartTime(23, 30)
        runCurrent()
        assertTrue(mapper.saveEnabled.value)
        // The timer to save holds the edit and is switched on, though the loaded one was off.
        assertEquals(LocalTime.of(23, 30), mapper.dranoVo?.startTime)
        assertTrue(mapper.dranoVo!!.isEnabled)
    }

    @Test
    fun `a new global timer cannot be saved with equal start and stop times`() = runTest {
        val mapper = EditDranoVoViewDataMapper(TimerSettingsMapper.create(format), format, backgroundScope)
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { mapper.saveEnabled.collect {} }

        mapper.setDranoVo(loaded)
        // After create, saving is allowed without any edit, unlike a loaded timer.
        mapper.create()
        runCurrent()
        assertTrue(mapper.saveEnabled.value)

        // 22:00 is the loaded start time, so start and stop become equal and save turns off.
        mapper.setStopTime(22, 0)
        runCurrent()
        assertFalse(mapper.saveEnabled.value)
    }
}
