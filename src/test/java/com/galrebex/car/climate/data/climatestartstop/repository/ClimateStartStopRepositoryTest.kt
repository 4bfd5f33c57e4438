/*
 * Tests ClimateRepository.startClimate with a CarSource whose start and stop both return a given
 * flow, and whose local settings are fixed to the defaults. The repository helper builds the
 * repository in the test's backgroundScope, so its launched work only runs when the test scheduler
 * is advanced with runCurrent. One test follows the transition from STARTING to START_REQUEST_SENT
 * when the car answers Delivered. The other makes the answer flow throw and checks the notice that
 * results and the reset of the transition to NONE.
 */
package com.galrebex.car.climate.data.climatestartstop.repository

import app.climate.mapping.ClimateStateMapper
import app.climate.mapping.createClimateStateMapper
import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateNotification
import climate.DirectStartStatus
import climate.repository.ClimateRepository
import climate.state.ClimateState
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.information.domain.entity.Vin
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vin.data.VinDataSource

/** Starting the climate from the app (climate job): the car's data source gets the stored settings. */
@RunWith(RobolectricTestRunner::class)
class ClimateStartStopRepositoryTest {

    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * Default settings; the start test expects a value equal to this to reach the car.
     */
    private val storedSettings = ClimateDirectStartSettings()

    /** The car's side of the invocation: records the start and answers with the given statuses. */
    private class CarSource(private val answer: Flow<DirectStartStatus>) : VinDataSource {
        // Settings from each startClimate call, in call order.
        val started = mutableListOf<ClimateDirectStartSettings>()
        override fun getClimateStatus(vin: Vin): Flow<ClimateState> = emptyFlow()
        override fun startClimate(vin: Vin, settings: ClimateDirectStartSettings): Flow<DirectStartStatus> {
            started += settings
            return answer
        }
        // Stop returns the same answer flow and records nothing.
        override fun stopClimate(vin: Vin): Flow<DirectStartStatus> = answer
    }

    private val silentLogger = object : Logger {
        override fun verbose(tag: String, message: String?) = Unit
        override fun debug(tag: String, message: String?) = Unit
        override fun info(tag: String, message: String?) = Unit
        override fun warn(tag: String, message: String?) = Unit
        override fun error(tag: String, message: String?) = Unit
        override fun logThrowable(tag: String, e: Throwable?) = Unit
        override fun logException(tag: String, e: Exception?) = Unit
        override val files: List<File> = emptyList()
    }

    /**
     * An extension on TestScope so that the repository's appScope is that test's backgroundScope.
     */
    private fun TestScope.repository(source: VinDataSource): ClimateRepository =
        ClimateRepository.createRepository(
            dataSourceProvider = object : ClimateStartStopRemoteDataSourceProvider {
                override fun observeDataSource(vin: Vin) = flowOf(source)
            },
            dataToDomainClimateStateMapper = ClimateStateMapper.createClimateStateMapper(),
            supportsClimateDeliveredUpdate = { true },
            localDataSource = object : ClimateLocalDataSource {
                override fun getDirectStartSettings(vin: Vin) = flowOf(storedSettings)
                override suspend fun saveDirectStartSettings(vin: Vin, settings: ClimateDirectStartSettings) = Unit
            },
            logger = silentLogger,
            appScope = backgroundScope,
        )

    @Test
    fun startSendsTheStoredSettingsAndReportsTheDeliveredRequest() = runTest {
        val car = CarSource(flowOf(DirectStartStatus.Delivered))
        val repository = repository(car)

        // Right after the call, before the scheduler runs, the transition is already STARTING.
        repository.startClimate(vin)
        assertEquals(ClimateTransition.STARTING, repository.observeClimateTransition(vin).value)

        // Runs the pending send. Only after this step are the settings recorded and the transition
        // at START_REQUEST_SENT.
        runCurrent()
        assertEquals(listOf(storedSettings), car.started)
        assertEquals(ClimateTransition.START_REQUEST_SENT, repository.observeClimateTransition(vin).value)
    }

    @Test
    fun aFailedStartEndsTheTransitionWithAnUnknownStartNotification() = runTest {
        // The answer flow throws as soon as it is collected.
        val repository = repository(CarSource(flow<DirectStartStatus> { throw IllegalStateException("car offline") }))
        val notifications = mutableListOf<ClimateNotification?>()
        // Collection starts before the start call, so a notice emitted only once is still caught.
        // Every emitted value, null included, is appended.
        backgroundScope.launch { repository.observeClimateSchedule(vin).collect { notifications += it } }

        repository.startClimate(vin)
        runCurrent()

        // A single-entry list: any extra emission, such as a leading null, would fail this check.
        assertEquals(
            listOf(ClimateNotification(type = ClimateNotificationType.UNKNOWN, context = ClimateNotificationContext.Start)),
            notifications,
        )
        // After the failure the transition falls back to NONE.
        assertEquals(ClimateTransition.NONE, repository.observeClimateTransition(vin).value)
    }
}
