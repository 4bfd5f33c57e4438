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
        val timeFormatter: TspDranoVo
        fun setLocationName(value: String)
        fun setSaveInProgress(inProgress: Boolean)
        fun setDeleteInProgress(inProgress: Boolean)
        fun selectEvteRel(evteRel: ZentaLio?)
        fun setScheduleEnabled(value: Boolean)
        val isSaveEnabled: Boolean
        fun selectEvteRelId(evteRelID: String)
    }

    interface ScheduleChargeSettingsViewData {
        val isLoading: MutableStateFlow<Boolean>
        val progressPercent: MutableStateFlow<Int>
        val isChargeLimitReached: MutableStateFlow<Boolean>
        val remainingMinutes: MutableStateFlow<Int>
        val locationName: StateFlow<String?>
        val locationAddress: StateFlow<String?>
        val isScheduleEnabled: StateFlow<Boolean>
        val isSaving: MutableStateFlow<Boolean>
        val selectedHour: MutableStateFlow<Int>
        val selectedMinute: MutableStateFlow<Int>
        val isTimeValid: StateFlow<Boolean>
        val summary: StateFlow<String?>
        val errorMessage: StateFlow<String?>
        val isAllowed: StateFlow<Boolean>
        /**
         * A plain Boolean rather than a flow, so the view is not told when it changes.
         */
        val isConnected: Boolean
        val isDirty: MutableStateFlow<Boolean>
        val isDeleteAllowed: MutableStateFlow<Boolean>
    }

    /**
     * One object supplies both the state the view reads and the actions it calls.
     */
    interface ScheduleChargeSettingsViewModelContract : ScheduleChargeSettingsViewData,
        ScheduleChargeSettingsActions
}
