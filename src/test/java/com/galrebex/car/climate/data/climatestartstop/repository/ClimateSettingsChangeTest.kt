/*
 * Checks that SetClimateSettingsUseCase over a real ClimateRepository keeps each change at once
 * and sends only the last of quick changes to the car. CarSource records every startClimate call
 * and answers Delivered. The local data source is a map, so saved settings are visible both in
 * stored and through getDirectStartSettings. runTest's virtual clock drives the waiting:
 * advanceTimeBy moves time forward without real delay, and runCurrent runs work that is due at the
 * current time.
 */
package com.galrebex.car.climate.data.climatestartstop.repository

import app.climate.mapping.ClimateStateMapper
import app.climate.mapping.createClimateStateMapper
import app.climate.state.ClimateDirectStartSettings
import climate.DirectStartStatus
import climate.repository.ClimateRepository
import climate.state.ClimateState
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.climate.domain.usecase.SetClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.createSetClimateSettingsUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.domain.Temperature
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vin.data.VinDataSource

/**
 * Climate settings (seat and steering-wheel heating, temperature) through the use case the climate
 * screen calls: the chosen settings are kept for the car and shown at once, and quick changes are
 * sent to the car once, with the last choice, a second after the user stops changing them.
 */
@RunWith(RobolectricTestRunner::class)
class ClimateSettingsChangeTest {

    private val vin = Vin("YV1TESTVIN0000025")

    /**
     * Records the settings passed to each startClimate call, which is the only way settings reach
     * the car here. Status and stop return empty flows.
     */
    private class CarSource : VinDataSource {
        val sent = mutableListOf<ClimateDirectStartSettings>()
        override fun getClimateStatus(vin: Vin): Flow<ClimateState> = emptyFlow()
        override fun startClimate(vin: Vin, settings: ClimateDirectStartSettings): Flow<DirectStartStatus> {
            sent += settings
            return flowOf(DirectStartStatus.Delivered)
        }
        override fun stopClimate(vin: Vin): Flow<DirectStartStatus> = emptyFlow()
    }

    /**
     * Discards every log call and reports no log files.
     */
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

    @Test
    fun changedSettingsAreKeptShownAndSentOnceWithTheLastChoice() = runTest {
        val car = CarSource()
        val stored = mutableMapOf<Vin, ClimateDirectStartSettings>()
        val repository = ClimateRepository.createRepository(
            dataSourceProvider = object : ClimateStartStopRemoteDataSourceProvider {
                override fun observeDataSource(vin: Vin) = flowOf(car)
            },
            dataToDomainClimateStateMapper = ClimateStateMapper.createClimateStateMapper(),
            supportsClimateDeliveredUpdate = { true },
            localDataSource = object : ClimateLocalDataSource {
                // Reads the map on each call and falls back to default settings when nothing is
                // stored for the VIN.
                override fun getDirectStartSettings(vin: Vin) = flowOf(stored[vin] ?: ClimateDirectStartSettings())
                override suspend fun saveDirectStartSettings(vin: Vin, settings: ClimateDirectStartSettings) {
                    stored[vin] = settings
                }
            },
            logger = silentLogger,
            appScope = backgroundScope,
        )
        val setSettings = SetClimateSettingsUseCase.createSetClimateSettingsUseCase(repository)
        // seatAndWheel extends seatOnly with a temperature and wheel heating, so the final
        // assertion can tell which of the two choices was sent.
        val seatOnly = ClimateDirectStartSettings(frontLeftDalriVoIntensity = HeatingIntensity.HIGH)
        val seatAndWheel = seatOnly.copy(
            requestedCompartmentTemperature = Temperature(20.0, TemperatureUnit.CELSIUS),
            steeringWheelHeatingIntensity = HeatingIntensity.HIGH,
        )

        setSettings.setClimateSettings(vin, seatOnly)
        runCurrent()
        // The second change comes 500 ms after the first, inside the one-second wait, so the first
        // choice should never be sent.
        advanceTimeBy(500)
        setSettings.setClimateSettings(vin, seatAndWheel)
        runCurrent()

        // Before anything is sent, both the shown value and the stored copy already hold the
        // second choice.
        assertEquals(seatAndWheel, repository.observeClimateSettings(vin).value)
        assertEquals(seatAndWheel, stored[vin])
        assertEquals(emptyList<ClimateDirectStartSettings>(), car.sent)

        // Time is now 1501 ms after the first change, which is 1001 ms after the second. A wait
        // counted from the first change would have fired at 1000 ms and sent seatOnly, which the
        // assertion below rules out.
        advanceTimeBy(1_001)
        runCurrent()

        // Exactly one send, carrying the last choice.
        assertEquals(listOf(seatAndWheel), car.sent)
    }
}
