package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.device.ZentaLio
import app.tsp.TspDranoVo
import kotlinx.coroutines.flow.StateFlow

interface ChargeRemindersSettingsContract {

  /**
   * isLocationSelected and navigator are read-only, so callers change state only through the
   * setters. navigator is the reminder location as the charge-timer use cases send it;
   * isLocationSelected is true while a new location is being added. setInProgress and setSaving
   * report a save and a delete in progress, setNotificationsEnabled shows or hides the delete dialog.
   */
  interface ViewActions {
    val navigator: TspDranoVo
    val isLocationSelected: Boolean
    fun setLocationName(value: String)
    fun selectEvteRel(evteRel: ZentaLio?)
    fun selectEvteRelId(evteRelID: String)
    fun setInProgress(inProgress: Boolean)
    fun setSaving(inProgress: Boolean)
    fun setNotificationsEnabled(value: Boolean)
  }

  interface ViewState2 {
    /**
     * Save is enabled once a location is chosen.
     */
    val isSaveButtonEnabled: StateFlow<Boolean>
    /**
     * True while a new reminder location is added, false once an existing one is loaded by its id.
     */
    val isCreation: StateFlow<Boolean>
    val locationName: StateFlow<String>
    val locationAddress: StateFlow<String>
    val isSaving: StateFlow<Boolean>
    val isDeleting: StateFlow<Boolean>
    val isDeleteDialogVisible: StateFlow<Boolean>
  }

  /**
   * Lets one object serve as both the state the UI reads and the actions it calls.
   */
  interface ViewModelApi : ViewState2, ViewActions

  companion object
}
