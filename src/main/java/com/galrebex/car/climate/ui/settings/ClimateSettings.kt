/*
 * Defines the contract for the climate settings screen. The read side exposes StateFlow toggles
 * that the view observes. The write side holds the TimerSettings and a setter for each heating
 * point. ClimateSettingsPresentation joins both, so one object can serve the view and the
 * orchestrator.
 */
package com.galrebex.car.climate.ui.settings

import com.galrebex.car.climate.domain.entity.TimerSettings
import kotlinx.coroutines.flow.StateFlow

interface ClimateSettings {
    interface ClimateSettingsState {
        val timerEnabled: StateFlow<Boolean>
        val driverSeatEnabled: StateFlow<Boolean>
        val passengerSeatEnabled: StateFlow<Boolean>
        val steeringWheelEnabled: StateFlow<Boolean>
    }

    interface ClimateSettingsPresentable {
        var timerSettings: TimerSettings?
        fun setDriverSeatEnabled(isEnabled: Boolean)
        fun setPassengerSeatEnabled(isEnabled: Boolean)
        fun setSteeringWheelEnabled(isEnabled: Boolean)
    }

    interface ClimateSettingsPresentation :
        ClimateSettings.ClimateSettingsState,
        ClimateSettings.ClimateSettingsPresentable

    /**
     * Empty companion that gives factory extensions such as createPresentable a place to attach.
     */
    companion object
}
