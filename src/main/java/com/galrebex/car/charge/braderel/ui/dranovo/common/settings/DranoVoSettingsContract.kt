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
     * Every flow is a StateFlow, so a new collector receives the current value as soon as it
     * subscribes.
     */
    interface DranoVoSettingsState {
        val startTime: StateFlow<TimeState>
        val endTime: StateFlow<TimeState>
        val selectedDays: StateFlow<Set<DayOfWeek>>
        val saveEnabled: StateFlow<Boolean>
        val disclaimerVisible: StateFlow<Boolean>
        val daysSelectorVisible: StateFlow<Boolean>
        val locationBased: StateFlow<Boolean>
        val locationBasedDialogVisible: StateFlow<Boolean>
        val confirmationVisible: StateFlow<Boolean>

        /**
         * The delete confirmation dialog.
         */
        val dialogVisible: StateFlow<Boolean>

        /**
         * The timer as last edited, or null before one is set.
         */
        val dranoVo: DranoVo?
    }

    /**
     * Actions the orchestrator calls; results come back through the state flows, not through
     * return values.
     */
    interface DranoVoSettingsActions {
        /**
         * Update the charge timer data
         * This method also updates the view data consequently
         */
        fun setDranoVo(dranoVo: DranoVo)

        /**
         * Present a new charge timer: it can be saved unchanged
         */
        fun create()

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
        fun setStopTime(hour: Int, minute: Int)

        fun toggleLocationBased()

        fun hideLocationBased()

        fun toggleConfirmation()

        fun hideConfirmation()

        /**
         * Show the dialog to confirm charge timer deletion
         */
        fun showDialog()

        /**
         * Handle dialog dismissal
         */
        fun dismissDialog()
    }

    /**
     * Kept empty so factory functions such as createEditDranoVoViewDataMapper can be declared
     * as extensions on it.
     */
    companion object
}
