/*
 * Turns the climate run state, transition, direct-start settings and vehicle capabilities into
 * state flows that a start/stop climate screen can observe. Callers feed the three mediator flows
 * through setState, setTransition and setSettings; until they do, those flows hold their defaults:
 * IdleState, default settings and NONE. Each derived flow is built with map or combine and then
 * stateIn on the given scope with WhileSubscribed, so it does work only while collected. The
 * status and heatingPoints flows both require a running climate, a start reason other than
 * KEEP_CLIMATE and direct-start support; otherwise they emit null or an empty map.
 */
package com.galrebex.car.climate.ui.startstop

import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateRunState
import app.climate.state.ClimateSettingsCapabilities
import app.weather.temperature.toCelsiusTemperature
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.climate.domain.entity.StartReason
import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import temperature.TemperatureState

class ClimateStartStopViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
    private val getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    private val logger: Logger
) : ClimateStartStopContract.ClimateStartStopViewModel {

    /**
     * This stays at IdleState until setState supplies a source, and both isRunning and startReason
     * are derived from it.
     */
    private val runState =
        MediatorStateFlowFactory.create<ClimateRunState>(ClimateRunState.IdleState(), coroutineScope)

    override val settings = MediatorStateFlowFactory.create(
        ClimateDirectStartSettings(),
        coroutineScope
    )

    /**
     * This is fetched once per vin at construction, and its current value is read directly by
     * driverSide, by isStarting's initial value and by the temperature range in status.
     */
    private val capabilities: StateFlow<ClimateSettingsCapabilities> =
        getClimateSettingsCapabilitiesUseCase.getClimateSettingsCapabilities(vin)
    /**
     * This is a one-time snapshot, so later capability emissions do not change the driver side.
     */
    override val driverSide: DriverSide = capabilities.value.driverSide

    /**
     * With WhileSubscribed, this map and its debug log run only while something collects; until
     * the first upstream value arrives, the flow reports false.
     */
    override val isRunning: StateFlow<Boolean> = runState.map {
        logger.debug(tag = TAG, message = "ClimateDebugUi_isRunning: $it")
        it.isRunning
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val startReason = runState.map {
        logger.debug(tag = TAG, message = "ClimateDebugUi_startReason: $it")
        it.startReason
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StartReason.UNSPECIFIED
    )

    override val transition =
        MediatorStateFlowFactory.create(ClimateTransition.NONE, coroutineScope)

    /**
     * The initial value comes from the current capabilities, so a new subscriber sees the flag
     * without waiting for an emission.
     */
    override val isStarting = capabilities.map {
        it.supportsDirectStartSettings
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), capabilities.value.supportsDirectStartSettings)

    override val isStopping = transition.map {
        it == ClimateTransition.NONE
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true
    )

    /**
     * A temperature is emitted only when every condition holds; for example, a running climate
     * whose start reason is KEEP_CLIMATE yields null even when temperature settings are supported.
     */
    override val status: StateFlow<TemperatureState?> =
        combine(isRunning, settings, capabilities, startReason) { isRunning, settings, caps, startReason ->
            val supportsTemperature =
                caps.supportsDirectStartSettings && caps.supportsCompartmentTemperatureSettings
            if (startReason != StartReason.KEEP_CLIMATE && supportsTemperature && isRunning) {
                // The min, max and requested values are all expressed in the requested
                // temperature's unit, so the range and the current value share one unit.
                val unit = settings.requestedCompartmentTemperature.unit
                // The range is read from the current capabilities value, not the combined one
                val temperatureRange = run {
                    val max =
                        capabilities.value.maxCompartmentTemperatureCelsius.toCelsiusTemperature()
                            .convertTo(unit, TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE)
                    val min =
                        capabilities.value.minCompartmentTemperatureCelsius.toCelsiusTemperature()
                            .convertTo(unit, TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE)
                    min to max
                }
                // Calling toInt drops any fractional part, so a requested 21.5 becomes 21, and the
                // range bounds are truncated the same way.
                TemperatureState(
                    settings.requestedCompartmentTemperature.value.toInt(),
                    temperatureRange.first.value.toInt(),
                    temperatureRange.second.value.toInt()
                )
            } else {
                null
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * This uses the same gating as status, except that any one of the three heating capabilities
     * is enough; an unsupported point still appears in the map with its flag set to false.
     */
    override val heatingPoints =
        combine(isRunning, settings, capabilities, startReason) { isRunning, settings, caps, startReason ->
            val supportsHeating =
                caps.supportsFrontSeatsSettings || caps.supportsRearSeatsSettings || caps.supportsSteeringWheelSettings
            if (startReason != StartReason.KEEP_CLIMATE && caps.supportsDirectStartSettings && supportsHeating && isRunning) {
                // Each level is the intensity's ordinal minus one, so ordinal 0 maps to -1 and
                // ordinal 3 maps to 2.
                mapOf(
                    Type.FRONT_LEFT to HeatingPointsItem(
                        settings.frontLeftDalriVoIntensity.ordinal - 1,
                        caps.supportsFrontSeatsSettings
                    ),
                    Type.FRONT_RIGHT to HeatingPointsItem(
                        settings.frontRightDalriVoIntensity.ordinal - 1,
                        caps.supportsFrontSeatsSettings
                    ),
                    Type.REAR_LEFT to HeatingPointsItem(
                        settings.rearLeftDalriVoIntensity.ordinal - 1,
                        caps.supportsRearSeatsSettings
                    ),
                    Type.REAR_RIGHT to HeatingPointsItem(
                        settings.rearRightDalriVoIntensity.ordinal - 1,
                        caps.supportsRearSeatsSettings
                    ),
                    Type.STEERING_WHEEL to HeatingPointsItem(
                        settings.steeringWheelHeatingIntensity.ordinal - 1,
                        caps.supportsSteeringWheelSettings,
                    )
                )
            } else {
                emptyMap()
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * The runState mediator takes the given flow via setSource, and isRunning and startReason are
     * derived from runState.
     */
    override fun setState(state: Flow<ClimateRunState>) {
        runState.setSource(state)
    }

    override fun setTransition(transition: Flow<ClimateTransition>) {
        this.transition.setSource(transition)
    }

    override fun setSettings(settings: Flow<ClimateDirectStartSettings>) {
        this.settings.setSource(settings)
    }

    companion object {
        private const val TAG = "ClimateStartStopViewDataMapper"
    }
}

/**
 * This is declared on the contract's companion, so callers receive the view model interface rather
 * than this concrete class.
 */
fun ClimateStartStopContract.Companion.createViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
    getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    logger: Logger,
): ClimateStartStopContract.ClimateStartStopViewModel = ClimateStartStopViewDataMapper(
    vin = vin,
    coroutineScope = coroutineScope,
    getClimateSettingsCapabilitiesUseCase = getClimateSettingsCapabilitiesUseCase,
    logger = logger,
)
