/*
 * Holds the editable timer-settings state for the view and exposes it as state flows. Domain
 * settings arrive through setSettingsFlow. The first non-null one becomes heating points plus a
 * compartment temperature, and is stored as both the last applied value and the current edited
 * value. Setters copy the edited value, and the derived flows for heating points, selected
 * temperature and the enabled flag follow it. A separate one-shot collector reads the first
 * compartment temperature capabilities and writes the temperature bounds.
 */
package com.galrebex.car.climate.ui.timersettings

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import conversion.toIntValue
import climate.heating.CompartmentTemperature
import climate.heating.TimerSettings2
import climate.ui.heating.HeatingPointsItem
import app.interior.InteriorConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import climate.timer.mapping.TimerSettingsConverter
import com.galrebex.car.climate.ui.timersettings.TimerSettingsContract.TimerSettingsViewModel
import climate.timer3.toHeatingPoints
import app.weather.temperature.toCelsiusTemperature

internal class TimerSettingsViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val viewToDomainTimerSettingsMapper: TimerSettingsConverter,
    private val logger: Logger2,
    override val vin: Vin
) : TimerSettingsViewModel {

    /**
     * Baseline set by applyTimerSettings; hasChangesFlow compares edits against it, and
     * currentTimerSettings falls back to it.
     */
    private var lastSettings: TimerSettings2? = null

    /**
     * setSettingsFlow plugs in the upstream, and collectInitSettings reads only its first non-null
     * value.
     */
    private val settingsFlow = MediatorStateFlow<TimerSettings?>(null, coroutineScope)

    private val compartmentTemperatureFlow =
        MediatorStateFlow<CompartmentTemperature?>(null, coroutineScope)

    /**
     * These defaults hold until setCarInformation replaces them. Heating points are built from its
     * value at that moment, so car information set after settings were applied does not rebuild
     * the points.
     */
    private val carInformationState =
        MutableStateFlow(
            InteriorConfiguration(
                steeringWheelHeating = false,
                seatsRowFrontHeating = false,
                seatsRowRearHeating = false,
                driverSide = DriverSide.RIGHT
            )
        )

    private val leftTemperatureState = MutableStateFlow(0)
    private val rightTemperatureState = MutableStateFlow(30)

    /**
     * Null until the first settings are applied. The setters update through it?.copy, so any
     * setter call before then leaves it null.
     */
    private val settingsState = MutableStateFlow<TimerSettings2?>(null)
    /**
     * filterNotNull hides the null start, so subscribers first see an empty map and 22 degrees.
     * WhileSubscribed stops upstream collection while nobody observes.
     */
    private val settingsStateFlow = settingsState
        .filterNotNull()
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = TimerSettings2(HashMap(), 22.toCelsiusTemperature())
        )

    private val heatingPointsFlow = settingsStateFlow
        .map { it.heatingControlPoints }
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = HashMap<Type, HeatingPointsItem>()
        )

    private val temperatureFlow = settingsStateFlow
        .map { it.temperature.value.toIntValue() }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = 22
        )

    /**
     * Emits true when the edited settings no longer equal lastSettings. For example, changing the
     * temperature from 22 to 23 turns it true, and setting it back to 22 makes the copy equal
     * again, so it turns false.
     */
    private val hasChangesFlow = settingsStateFlow
        .map { lastSettings != settingsStateFlow.value }
        .stateIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    /**
     * Both collectors start at construction, and each waits until setSettingsFlow or
     * setCapabilities supplies a source.
     */
    init {
        collectInitSettings()
        collectCompartmentTemperature()
    }

    override val isEnabled: StateFlow<Boolean>
        get() {
            return hasChangesFlow
        }

    override val selectedTemperature: StateFlow<Int>
        get() {
            return temperatureFlow
        }

    override val heatingPoints: StateFlow<Map<Type, HeatingPointsItem>>
        get() {
            return heatingPointsFlow
        }

    override val temperatureLimits: MutableStateFlow<InteriorConfiguration>
        get() {
            return carInformationState
        }

    override val minTemperature: MutableStateFlow<Int>
        get() {
            return rightTemperatureState
        }

    override val maxTemperature: MutableStateFlow<Int>
        get() {
            return leftTemperatureState
        }

    override val timerSettings: TimerSettings?
        get() {
            return currentTimerSettings()
        }

    // Prefers the edited settings and falls back to the last applied ones.
    fun currentTimerSettings(): TimerSettings? {
        return settingsState.value?.let { toTimerSettings(it) } ?: lastSettings?.let {
            toTimerSettings(it)
        }
    }

    override fun setHeatingPoints(heatingPoints: Map<Type, HeatingPointsItem>) {
        settingsState.update { it?.copy(heatingControlPoints = heatingPoints) }
    }

    /**
     * Only the heating points are rebuilt from the given settings, using the current
     * temperatureLimits; the edited temperature is kept.
     */
    override fun setTimerSettings(timerSettingsEntity: TimerSettings) {
        settingsState.update {
            it?.copy(
                heatingControlPoints = timerSettingsEntity.toHeatingPoints(temperatureLimits.value)
            )
        }
    }

    override fun setTemperature(value: Int) {
        settingsState.update {
            // The Int is stored as a Double; for example, 21 becomes 21.0.
            it?.copy(temperature = it.temperature.copy(value = value.toDouble()))
        }
    }

    override fun setSettingsFlow(settings: Flow<TimerSettings>) {
        settingsFlow.setSource(settings)
    }

    /**
     * Copies the three support flags and the driver side into a fresh configuration that replaces
     * the whole previous value.
     */
    override fun setCarInformation(carInformation: CarInformation2) {
        val configuration =
            InteriorConfiguration(
                steeringWheelHeating = carInformation.supportsParkingSolvezaSteeringWheelSettings,
                seatsRowFrontHeating = carInformation.supportsParkingSolvezaFrontSeatsSettings,
                seatsRowRearHeating = carInformation.supportsParkingSolvezaRearSeatsSettings,
                driverSide = carInformation.driverSide
            )
        temperatureLimits.update { configuration }
    }

    override fun setCapabilities(compartmentTemperature: Flow<CompartmentTemperature>) {
        compartmentTemperatureFlow.setSource(compartmentTemperature)
    }

    /**
     * The converter may return null, and currentTimerSettings passes that null on.
     */
    fun toTimerSettings(timerSettings: TimerSettings2): TimerSettings? {
        return viewToDomainTimerSettingsMapper.map(timerSettings)
    }

    /**
     * Only the first non-null capabilities are used; later emissions from the same source are
     * ignored.
     */
    fun collectCompartmentTemperature() = coroutineScope.launch {
        val compartmentTemperature = compartmentTemperatureFlow.filterNotNull().first()

        maxTemperature.value = compartmentTemperature.maxCompartmentTemperature.value.toIntValue()
        minTemperature.value = compartmentTemperature.minCompartmentTemperature.value.toIntValue()
    }

    /**
     * Only the first non-null settings are applied, so later emissions never overwrite the user's
     * edits.
     */
    fun collectInitSettings() = coroutineScope.launch {
        val settings = settingsFlow.filterNotNull().first()

        applyTimerSettings(settings)
    }

    /**
     * Settings without a compartment temperature are only logged, and the state stays unchanged.
     * lastSettings is assigned before settingsState, so the resulting emission compares equal and
     * hasChangesFlow reports false.
     */
    fun applyTimerSettings(settings: TimerSettings) {
        settings.compartmentTemperature?.let { compartmentTemperature ->
            val heatingPoints = settings.toHeatingPoints(temperatureLimits.value)
            val timerSettings = TimerSettings2(heatingPoints, compartmentTemperature)
            lastSettings = timerSettings
            settingsState.value = timerSettings
        } ?: logger.debug("TimerSettingsViewDataMapper", "setTimerSettings: Compartment temperature is null")
    }

    companion object
}
