/*
 * Splits the start/stop screen's view model into a read side and a write side.
 * ClimateStartStopState exposes StateFlows and fixed values for the UI to observe, and
 * ClimateStartStopStateSink accepts whole input flows of run state, transition and settings.
 * ClimateStartStopViewModel joins both, so one object can be passed to the orchestrator factory as
 * its sink and still be read as state.
 */
package com.galrebex.car.climate.ui.startstop

import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateRunState
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.climate.domain.entity.StartReason
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import temperature.TemperatureState

interface ClimateStartStopContract {
    companion object

    interface ClimateStartStopViewModel : ClimateStartStopState, ClimateStartStopStateSink

    interface ClimateStartStopState {
        val transition: StateFlow<ClimateTransition>
        /**
         * driverSide and vin are plain properties rather than StateFlows, so consumers read them
         * directly instead of collecting updates.
         */
        val driverSide: DriverSide
        val startReason: StateFlow<StartReason?>
        val heatingPoints: StateFlow<Map<Type, HeatingPointsItem>>
        val settings: StateFlow<ClimateDirectStartSettings>
        val vin: Vin
        val status: StateFlow<TemperatureState?>
        val isRunning: StateFlow<Boolean>
        val isStarting: StateFlow<Boolean>
        val isStopping: StateFlow<Boolean>
    }

    interface ClimateStartStopStateSink {
        fun setState(state: Flow<ClimateRunState>)
        fun setTransition(
            transition: Flow<ClimateTransition>,
        )
        fun setSettings(settings: Flow<ClimateDirectStartSettings>)
    }
}
