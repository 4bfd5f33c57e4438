package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.device.ZentaLio
import app.device.VehicleData2
import app.tsp.TspDranoVo
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ChargeRemindersSettingsViewDataMapper(
    val vehicleData: StateFlow<VehicleData2?>
) : ChargeRemindersSettingsContract.ViewModelApi {

    val selectedLocation: MutableStateFlow<ZentaLio?> = MutableStateFlow(null)
    val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Falls back to the coordinates when the location has no address
    val displayedLocation: StateFlow<String> = selectedLocation.map { cl ->
        cl?.let {
            // A missing location prints "null" for both coordinates.
            if (it.address.isNullOrEmpty()) "${it.location?.latitude}, ${it.location?.longitude}"
            else it.address
        } ?: ""
    }.toStateFlow("")
    val locationInput: MutableStateFlow<String> = MutableStateFlow("")
    val locationInputFlow: StateFlow<String> = locationInput.toStateFlow("")
    val reminderEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasLocation: StateFlow<Boolean> = selectedLocation.map {
        it != null
    }.toStateFlow(false)
    /**
     * Starts true, so isLocationSelected reports true before any selection is made.
     */
    val locationPending: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun isChargingRestricted(): MutableStateFlow<Boolean> = inProgress
    override fun isInProgress(): StateFlow<Boolean> = hasLocation
    /**
     * Writes the flow returned by isChargingRestricted. isInProgress follows hasLocation instead.
     */
    override fun setInProgress(inProgress: Boolean) {
        isChargingRestricted().value = inProgress
    }

    override fun isLocationSelected(): Boolean = isReminderEnabled().value
    override fun setLocationName(value: String) = updateLocationInput(value)
    override fun getLocationName(): StateFlow<String> = locationInputFlow
    override fun isSaveEnabled(): MutableStateFlow<Boolean> = saving
    override fun setSaving(inProgress: Boolean) {
        isSaveEnabled().value = inProgress
    }

    override fun isSwitchEnabled(): MutableStateFlow<Boolean> = reminderEnabled
    override fun setNotificationsEnabled(value: Boolean) {
        isSwitchEnabled().value = value
    }

    override fun isReminderEnabled(): MutableStateFlow<Boolean> = locationPending
    override fun selectEvteRel(evteRel: ZentaLio) {
        selectedLocation.value = evteRel
        isReminderEnabled().value = true
    }

    fun updateLocationInput(value: String) {
        locationInput.value = value
    }

    override fun getLocationId(): StateFlow<String> = displayedLocation
    /**
     * With no vehicle data or no accepted location matching the id, the selection becomes null and
     * the typed name is left as it was. A match replaces the typed name with the location's name,
     * or with empty text when that name is null.
     */
    override fun selectEvteRelId(evteRelID: String) {
        selectedLocation.value = vehicleData.value?.charging?.acceptedChargeLocations?.firstOrNull {
            it.evteRel == evteRelID
        }?.also {
            updateLocationInput(it.name ?: "")
        }
        // Runs whether or not a match was found.
        isReminderEnabled().value = false
    }

    /**
     * Always yields a timer. Without a selection it carries only the trimmed typed name, with
     * every flag false.
     */
    override fun getNavigator(): TspDranoVo = selectedLocation.value?.let {
        TspDranoVo(
            it.evteRel,
            it.delayCharging?.startTime,
            it.delayCharging?.endTime,
            locationInputFlow.value.trim(),
            it.address,
            it.city,
            it.isPluginReminderEnabled ?: false,
            it.isVehicleAtLocation ?: false,
            it.delayCharging?.isEnabled ?: false
        )
    } ?: TspDranoVo(null, null, null, locationInputFlow.value.trim(), null, null, false, false, false)
}
