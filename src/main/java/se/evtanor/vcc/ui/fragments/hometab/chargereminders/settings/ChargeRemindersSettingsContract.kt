package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.device.ZentaLio
import app.tsp.TspDranoVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChargeRemindersSettingsContract {

  /**
   * isLocationSelected and navigator are read-only, so callers change state only through the
   * setters.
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
    val isInProgress: StateFlow<Boolean>
    val isReminderEnabled: StateFlow<Boolean>
    val locationName: StateFlow<String>
    val locationId: StateFlow<String>
    /**
     * Mutable, unlike the other state flows, so holders of ViewState2 can write to it directly.
     */
    val isChargingRestricted: MutableStateFlow<Boolean>
    val isSwitchEnabled: StateFlow<Boolean>
    val isSaveEnabled: MutableStateFlow<Boolean>
  }

  /**
   * Lets one object serve as both the state the UI reads and the actions it calls.
   */
  interface ViewModelApi : ViewState2, ViewActions

  companion object
}
