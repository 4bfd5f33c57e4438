package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import app.device.ZentaLio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.tsp.TspDranoVo

interface ScheduleChargeSettingsContract {

    /**
     * Left empty so createViewDataMapper can be attached to it as an extension.
     */
    companion object

    interface ScheduleChargeSettingsActions {
        /**
         * The schedule as entered, in the form the charge-timer use cases send.
         */
        fun toDranoVo(): TspDranoVo
        fun setLocationName(name: String)
        fun setSaveInProgress(saving: Boolean)
        fun setDeleteInProgress(deleting: Boolean)
        fun selectEvteRel(evteRel: ZentaLio?)
        fun setScheduleEnabled(scheduleEnabled: Boolean)
        fun setDeleteScheduleDialogVisible(visible: Boolean)
        fun setAllDay(allDay: Boolean)
        val isSaveEnabled: Boolean
        fun selectEvteRelId(evteRelID: String)
    }

    interface ScheduleChargeSettingsViewData {
        val is24HourFormat: Boolean
        /**
         * The plug-in reminder switch of the schedule.
         */
        val scheduleEnabled: MutableStateFlow<Boolean>
        val startHour: MutableStateFlow<Int>
        val startMinute: MutableStateFlow<Int>
        val stopHour: MutableStateFlow<Int>
        val stopMinute: MutableStateFlow<Int>
        /**
         * Whether the start (stop) time picker is open.
         */
        val startTimeSelected: MutableStateFlow<Boolean>
        val stopTimeSelected: MutableStateFlow<Boolean>
        val startTimeText: StateFlow<String>
        val stopTimeText: StateFlow<String>
        val isSaving: MutableStateFlow<Boolean>
        /**
         * True while a delete is in progress.
         */
        val isLoading: MutableStateFlow<Boolean>
        val locationText: StateFlow<String>
        val locationNameText: StateFlow<String>
        val isAllDay: MutableStateFlow<Boolean>
        val hasEvteRel: StateFlow<Boolean>
        /**
         * True while a new schedule is being added, false once an existing one is loaded by its id.
         */
        val showSaved: MutableStateFlow<Boolean>
        val showDeleteScheduleDialog: StateFlow<Boolean>
    }

    /**
     * One object supplies both the state the view reads and the actions it calls.
     */
    interface ScheduleChargeSettingsViewModelContract : ScheduleChargeSettingsViewData,
        ScheduleChargeSettingsActions
}
