/*
 * Turns climate inputs pushed in through the listener setters into StateFlows that the climate
 * screen reads. Availability is written straight into a MutableStateFlow, while offline state,
 * menu state and temperature arrive as Flows attached to FlowInputs. Each output combines or maps
 * these inputs and is shared in the given scope with WhileSubscribed, so it is computed only while
 * someone observes it and otherwise holds its initial value.
 */
package com.galrebex.car.climate.navigator

import climatemenu.ClimateMenuState
import climatenavigator.ContactDetailsInputListener
import com.galrebex.car.climate.domain.entity.HomeMenuClimateStatus
import com.galrebex.car.weather.domain.Temperature
import com.galrebex.utils.FlowInput
import com.galrebex.utils.flowInput
import com.galrebex.torravan.utils.TextResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.ClimateStrings

class ClimateScreenNavigatorViewDataMapper(
    coroutineScope: CoroutineScope,
) : ContactDetailsInputListener {

    private val availability: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    private val temperature: FlowInput<Temperature?> =
        flowInput(null, coroutineScope)

    /**
     * Starts as offline, so climateSupported stays false until setOffline delivers false and
     * setAvailable(true) has also been called.
     */
    private val offline: FlowInput<Boolean> =
        flowInput(true, coroutineScope)

    // Climate is only supported while it is available and the car is online.
    private val climateSupported: StateFlow<Boolean> = combine(availability, offline) { available, isOffline ->
        available && !isOffline
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The initial NOT_RUNNING, inactive state matches the initial values of both labels below, so
     * their first emission agrees with their default.
     */
    private val climateMenuState: FlowInput<ClimateMenuState> =
        flowInput(ClimateMenuState(HomeMenuClimateStatus.NOT_RUNNING, false), coroutineScope)

    /**
     * Carries the status text for every state, not only NOT_RUNNING; for example, a STARTING state
     * yields climate_starting.
     */
    private val notRunningLabel: StateFlow<TextResource> = climateMenuState
        .map { statusResource(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), TextResource(ClimateStrings.climate_not_running))

    /**
     * An active menu state gives climate_title and an inactive one gives climate_heater.
     */
    private val heaterLabel: StateFlow<TextResource> = climateMenuState
        .map { titleResource(it.isActive) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), TextResource(ClimateStrings.climate_heater))

    /**
     * A null temperature maps to null text, so no text shows until a value arrives.
     */
    private val temperatureText: StateFlow<String?> = temperature.map {
        it?.toDisplayString()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun setOffline(isOffline: Flow<Boolean>) {
        offline.attach(isOffline)
    }

    override fun getHeaterLabel(): StateFlow<TextResource> = heaterLabel
    override fun getNotRunningLabel(): StateFlow<TextResource> = notRunningLabel

    override fun setAvailable(isAvailable: Boolean) {
        // MutableStateFlow ignores a value equal to the current one, so repeated calls with the
        // same flag do not re-emit climateSupported.
        availability.value = isAvailable
    }

    override fun setClimateMenuState(climateMenuState: Flow<ClimateMenuState>) {
        this.climateMenuState.attach(climateMenuState)
    }

    override fun getClimateSupported(): StateFlow<Boolean> = climateSupported
    override fun getTemperatureText(): StateFlow<String?> = temperatureText

    private fun titleResource(isMainClimate: Boolean) =
        TextResource(if (isMainClimate) ClimateStrings.climate_title else ClimateStrings.climate_heater)

    private fun statusResource(climateMenuState: ClimateMenuState) =
        TextResource(
            when (climateMenuState.status) {
                HomeMenuClimateStatus.NOT_RUNNING -> ClimateStrings.climate_not_running
                // Both running states share one text, and because this when is used as a value,
                // adding a status without a branch here fails to compile.
                HomeMenuClimateStatus.RUNNING,
                HomeMenuClimateStatus.MAIN_CLIMATE_RUNNING -> ClimateStrings.climate_running

                HomeMenuClimateStatus.TIMER_SET -> ClimateStrings.climate_timer_set
                HomeMenuClimateStatus.STARTING -> ClimateStrings.climate_starting
                HomeMenuClimateStatus.STOPPING -> ClimateStrings.climate_stopping
            }
        )

    override fun setTemperature(temperature: Flow<Temperature?>) {
        this.temperature.attach(temperature)
    }
}
