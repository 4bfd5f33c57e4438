/*
 * Splits the screen's view model into flows the view reads and a presentable the orchestrator
 * drives; one view model type combines both.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal interface DepartureTimeSettingsContract {

    interface DepartureTimeSettingsViewModel : DepartureTimeSettingsViewData,
        DepartureTimeSettingsPresentable

    interface DepartureTimeSettingsViewData {
        val savingFlow: StateFlow<Boolean>
        val activatedFlow: StateFlow<Boolean>
        /**
         * Hour and minute are exposed as MutableStateFlow, so any holder of the view data can
         * write them, unlike the read-only saving and activated flows.
         */
        val hourFlow: MutableStateFlow<Int>
        val minuteFlow: MutableStateFlow<Int>
    }

    interface DepartureTimeSettingsPresentable {
        fun setActivated(value: Boolean)
        fun updateSettings(data: DepartureTimeSettingsData)
        val departureTime: String
        val departureLocalTime: LocalTime
        val departureTimeId: String
    }

    companion object Companion
}
