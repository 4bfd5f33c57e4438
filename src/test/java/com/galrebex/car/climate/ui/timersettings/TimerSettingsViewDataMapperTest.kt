package com.galrebex.car.climate.ui.timersettings

import app.weather.temperature.toCelsiusTemperature
import climate.heating.CompartmentTemperature
import climate.timer.mapping.TimerSettingsConverter
import climate.timer.mapping.createTimerSettingsMapper
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import dorvivel.CarInformationMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The timer settings screen: the car's compartment temperature range gives the control's limits,
 * the stored timer settings give the selected temperature, and a change enables Save and reaches
 * the settings that Save stores.
 */
class TimerSettingsViewDataMapperTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
    }

    private fun <T> StateFlow<T>.becomes(value: T) = runBlocking {
        withTimeout(5_000) { first { it == value } }
    }

    @Test
    fun limitsSelectedTemperatureAndEditFollowTheCar() {
        val viewModel = TimerSettingsContract.createViewModel(
            coroutineScope = scope,
            vin = Vin("YV1ABCDEFGH123456"),
            viewToDomainTimerSettingsMapper = TimerSettingsConverter.createTimerSettingsMapper(),
            logger = StackTraceLogger,
        )
        // The edited values are shared while someone watches them, as the screen does.
        scope.launch { viewModel.selectedTemperature.collect {} }
        scope.launch { viewModel.isEnabled.collect {} }

        viewModel.setCapabilities(flowOf(CompartmentTemperature(16.toCelsiusTemperature(), 28.toCelsiusTemperature())))
        viewModel.setSettingsFlow(flowOf(TimerSettings(HeatingPoints(1, 2, 2, 1, 1), 21.toCelsiusTemperature())))

        viewModel.minTemperature.becomes(16)
        viewModel.maxTemperature.becomes(28)
        viewModel.selectedTemperature.becomes(21)
        viewModel.isEnabled.becomes(false)

        viewModel.setTemperature(23)

        viewModel.isEnabled.becomes(true)
        assertEquals(23.0, viewModel.timerSettings?.compartmentTemperature?.value)
    }

    @Test
    fun limitsKeepTheCarsMinimumAndMaximumTemperature() {
        // The car reports 10 to 30 degrees; the screen's limits come from these capabilities.
        val capabilities = CarInformationMapperImpl().mapCarInformation(CarInformation2.DEFAULT)

        assertEquals(10, capabilities.minCompartmentTemperatureCelsius)
        assertEquals(30, capabilities.maxCompartmentTemperatureCelsius)
    }
}
