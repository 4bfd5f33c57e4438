/*
 * Defines the contract between the preferences screen and its orchestrator. PreferencesState
 * exposes read-only StateFlows for the UI to collect. PreferencesActions lets the orchestrator
 * push input and read back current values. PreferencesViewContract joins both, so one object can
 * serve each side.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import app.evterel.DepartureTime
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.model.PreferencesViewType
import com.galrebex.torravan.utils.TextData
import java.time.DayOfWeek
import kotlinx.coroutines.flow.StateFlow
import app.schedule3.TimeState

interface PreferencesView {
    interface PreferencesState {
        fun getViewType(): StateFlow<PreferencesViewType>
        fun isSaveEnabled(): StateFlow<Boolean>
        fun isSaveLoading(): StateFlow<Boolean>
        fun isMinSocVisible(): StateFlow<Boolean>

        fun getDepartureTimeState(): StateFlow<TimeState>
        fun isDepartureTimePickerVisible(): StateFlow<Boolean>
        fun isDaySelectorVisible(): StateFlow<Boolean>
        fun getSelectedWeekdays(): StateFlow<Set<DayOfWeek>>

        fun getMinChargeLevelState(): StateFlow<Int>
        fun getSocLabel(): StateFlow<String>
        fun getMaxSocValue(): StateFlow<Float>
        fun getTextResource(): StateFlow<TextData>
    }

    interface PreferencesActions {

        fun setInProgress(inProgress: Boolean)
        fun setMinChargeLevel(value: Int)
        /**
         * Read synchronously when saving, unlike the flow-based getters in PreferencesState.
         */
        fun getMinChargeLevel(): Int
        /**
         * Nullable; the orchestrator saves nothing when this returns null.
         */
        fun getDepartureTime(): DepartureTime?

        fun setDepartureTime(hour: Int, minute: Int)
        fun toggleWeekday(day: DayOfWeek)
        fun showDepartureTimePicker()

        fun setCarConnected(value: Boolean)
        fun setCarChargeLevel(value: Int)

        fun updateDepartureTime(value: DepartureTime)

        fun showScreen(value: PreferencesViewType)
    }

    interface PreferencesViewContract : PreferencesState, PreferencesActions

    /**
     * Empty, so that factory functions such as createViewDataMapper can be attached to it as
     * extensions.
     */
    companion object
}
