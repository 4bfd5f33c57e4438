/*
 * Maps the car's remote pre-cleaning report to the run-cycle state shown. The mapper gets an air
 * cleaning cache store backed by real SharedPreferences settings, and a clock fixed at one
 * instant. The fixed clock makes ages such as one hour or seven hours exact. offAfterCycle builds
 * a finished, switched-off report, and each case varies its completion time, validity or state.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import android.content.Context
import app.device.RemotePreCleaning
import app.display.AirCleaningCacheStore
import bravenor.RunCycleState
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parserfactory.JsonParserFactory
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.StateTransition

/**
 * Purify the cabin (air quality): a cleaning cycle the car reports as finished shows as run within
 * six hours only while the car marks that finish time valid and it is at most six hours old.
 */
@RunWith(RobolectricTestRunner::class)
class PreCleaningStatusMapperImplTest {

    /**
     * Every age below is measured from this instant, which is also the mapper's clock.
     */
    private val now = Instant.parse("2026-01-10T12:00:00Z")

    /**
     * Settings are parsed with the same date pattern as elsewhere and stored under the test
     * preferences name.
     */
    private val mapper = PreCleaningStatusMapperImpl(
        AirCleaningCacheStore(
            SettingsImpl(
                JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ"),
                RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE),
            ),
        ),
        Clock.fixed(now, ZoneOffset.UTC),
    )

    @Test
    fun aFinishedCleaningShowsAsRunWithinSixHoursOnlyWhenValidAndRecent() {
        // One hour old, well inside the six-hour window.
        val anHourAgo = now.minus(Duration.ofHours(1))

        // Valid and an hour old: AlreadyRunWithinSixHours carrying the reported completion time
        // unchanged.
        assertEquals(
            RunCycleState.AlreadyRunWithinSixHours(anHourAgo),
            mapper.toPreCleaningStatus(offAfterCycle(anHourAgo, valid = true), "VIN1"),
        )
        // Marked invalid, the same recent time gives Idle.
        assertEquals(RunCycleState.Idle, mapper.toPreCleaningStatus(offAfterCycle(anHourAgo, valid = false), "VIN1"))
        // Seven hours old is past the six-hour window, so Idle despite being valid.
        assertEquals(
            RunCycleState.Idle,
            mapper.toPreCleaningStatus(offAfterCycle(now.minus(Duration.ofHours(7)), valid = true), "VIN1"),
        )
    }

    @Test
    fun aRunningCleaningCountsItsRemainingMinutesOnTheMappersClock() {
        // The same report switched ON with 3 minutes remaining.
        val running = offAfterCycle(now.minus(Duration.ofHours(1)), valid = true)
            .copy(state = PreCleaningState.ON, timeRemaining = 3)

        // The expected instant is two minutes before the mapper's clock, not the completion time
        // an hour back, so it is derived from the clock; 3 passes through as the remaining
        // minutes.
        assertEquals(
            RunCycleState.Running(now.minus(Duration.ofMinutes(2)), 3),
            mapper.toPreCleaningStatus(running, "VIN1"),
        )
    }

    /**
     * Supported, OFF and idle, with no air readings, cleaning start or remaining time.
     */
    private fun offAfterCycle(lastCycleCompleted: Instant, valid: Boolean) = RemotePreCleaning(
        isSupported = true,
        insidePM25 = null,
        insideAQI = null,
        lastCycleCompleted = lastCycleCompleted,
        lastCycleCompletedValid = valid,
        startCleaning = null,
        inProgress = false,
        state = PreCleaningState.OFF,
        status = PreCleaningStatus.Off,
        stateTransition = StateTransition.IDLE,
        timeRemaining = null,
    )
}
