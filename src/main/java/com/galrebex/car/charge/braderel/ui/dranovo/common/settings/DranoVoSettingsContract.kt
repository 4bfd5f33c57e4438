package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import app.evterel.DranoVo
import com.galrebex.car.charge.braderel.domain.model.TimerType
import java.time.DayOfWeek
import kotlinx.coroutines.flow.StateFlow
import app.dranovo.TimeState

/**
 * Groups the state and action interfaces for the charge timer settings screen.
 */
interface DranoVoSettingsContract {

    /**
     * One object exposes both the observable state and the actions, so the view reads from and
     * drives the same instance.
     */
    interface DranoVoSettingsPresentable : DranoVoSettingsState, DranoVoSettingsActions

    /**
     * Every field is a StateFlow, so a new collector receives the current value as soon as it
     * subscribes.
     */
    interface DranoVoSettingsState {
        val startTime: StateFlow<TimeState>
        val endTime: StateFlow<TimeState>
        val selectedDays: StateFlow<Set<DayOfWeek>>
        val enabled: StateFlow<Boolean>
        val deleteVisible: StateFlow<Boolean>
        val saveEnabled: StateFlow<Boolean>
        val timeError: StateFlow<Boolean>
        val editing: StateFlow<Boolean>
        val loading: StateFlow<Boolean>
        /**
         * Unlike the other flags this one is nullable, so it can hold no value at all.
         */
        val locationBased: StateFlow<Boolean?>
    }

    /**
     * Actions the view calls on user input; results come back through the state flows, not through
     * return values, except for getDranoVo.
     */
    interface DranoVoSettingsActions {
        /**
         * Update the charge timer data
         * This method also updates the view data consequently
         */
        fun setDranoVo(dranoVo: DranoVo)

        /**
         * Save and trigger an update in the charge timer resource
         */
        fun save()

        /**
         * Toggle the enable status of the charge timer and trigger a view update
         */
        fun toggleEnabled()

        /**
         * Navigate to the previous screen
         */
        fun cancel()

        /**
         * Show the dialog to confirm charge timer deletion
         */
        fun delete()

        /**
         * Update the charge timer type
         */
        fun setTimerType(timerType: TimerType)

        /**
         * Update and initialize the fields for the charge timer start time
         *
         * @param hour
         * @param minute
         */
        fun setStartTime(hour: Int, minute: Int)

        /**
         * Update and initialize the fields for the charge timer end time
         *
         * @param hour
         * @param minute
         */
        fun setEndTime(hour: Int, minute: Int)

        /**
         * Handle dialog confirmation
         */
        fun onConfirm()

        /**
         * Handle dialog dismissal
         */
        fun onDismiss()

        /**
         * Get the timer object in view model
         */
        fun getDranoVo(): DranoVo?

        /**
         * Back Pressed
         */
        fun onBackPressed()
    }

    /**
     * Kept empty so factory functions such as createEditDranoVoViewDataMapper can be declared
     * as extensions on it.
     */
    companion object
}
