/*
 * Declares the two sides of the timer settings view model. The Compose view observes the state
 * flows in TimerSettingsViewData. The orchestrator pushes car information, settings, capabilities
 * and user edits through TimerSettingsPresentable. TimerSettingsViewModel joins both interfaces,
 * so one object serves the view and the orchestrator.
 */
package com.galrebex.car.climate.ui.timersettings

import climate.heating.CompartmentTemperature
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import app.interior.InteriorConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TimerSettingsContract {
    interface TimerSettingsViewModel : TimerSettingsViewData, TimerSettingsPresentable

    interface TimerSettingsViewData {
        val isEnabled: StateFlow<Boolean>
        val selectedTemperature: StateFlow<Int?>
        val heatingPoints: StateFlow<Map<Type, HeatingPointsItem>>
        val vin: Vin
        val temperatureLimits: StateFlow<InteriorConfiguration>
        val minTemperature: StateFlow<Int>
        val maxTemperature: StateFlow<Int>
    }

    interface TimerSettingsPresentable {
        /**
         * This is what onSaveClicked persists; while it is null, a save tap does nothing.
         */
        val timerSettings: TimerSettings?

        fun setHeatingPoints(heatingPoints: Map<Type, HeatingPointsItem>)
        fun setTimerSettings(timerSettingsEntity: TimerSettings)
        fun setTemperature(value: Int)
        /**
         * Receives a whole flow of settings rather than a single value; setTimerSettings takes one
         * value.
         */
        fun setSettingsFlow(settings: Flow<TimerSettings>)
        fun setCapabilities(capabilities: Flow<CompartmentTemperature>)
        fun setCarInformation(carInformation: CarInformation)
    }

    /**
     * Kept empty so the createViewModel factory extension can be called as
     * TimerSettingsContract.createViewModel.
     */
    companion object
}
