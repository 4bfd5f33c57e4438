/*
 * Contract between the settings screen's Compose view and its orchestrator. ViewData holds the
 * flows the view observes and writes, such as the picker times and visibility flags. Presentable
 * is the narrower interface the orchestrator uses to read the ValdaDex and switch modes.
 * ViewDataPresentable joins the two, so a single object can serve both sides. The empty companion
 * serves as the receiver for the createViewDataPresentable factory.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex

interface ScheduleChargeSettingsViewContract {

    interface ViewData {
        val isDcTextVisible: MutableStateFlow<Boolean>
        val isScheduleEnabled: MutableStateFlow<Boolean>
        val startHour: MutableStateFlow<Int>
        val startMinute: MutableStateFlow<Int>
        /**
         * Read-only, unlike startHour and startMinute, which are mutable.
         */
        val startTimeText: StateFlow<String>
        val endHour: MutableStateFlow<Int>
        val endMinute: MutableStateFlow<Int>
        val endTimeText: StateFlow<String>
        val isStartPickerVisible: MutableStateFlow<Boolean>
        val isStopPickerVisible: MutableStateFlow<Boolean>
        /**
         * True while a new schedule is being added, false while a stored one is edited.
         */
        val isCreation: StateFlow<Boolean>
        val isInProgress: MutableStateFlow<Boolean>
        val isSaveButtonEnabled: StateFlow<Boolean>
        /**
         * A plain value, not a flow, so the clock format stays fixed for the object's lifetime.
         */
        val is24HourFormat: Boolean
    }

    interface Presentable {
        /**
         * The schedule that the orchestrator validates and saves.
         */
        val valdaDex: ValdaDex

        fun setDcTextVisible(isDcTextVisible: Boolean)

        fun setInProgress(isInProgress: Boolean)

        fun showAddSchedule()

        fun showEditSchedule()
    }

    interface ViewDataPresentable : ViewData, Presentable

    /**
     * Empty on purpose, so that extension functions can be called as
     * ScheduleChargeSettingsViewContract.createViewDataPresentable.
     */
    companion object
}
