/*
 * Keeps the editable state of a charge-reminder settings screen in flows and exposes it through
 * ChargeRemindersSettingsContract.ViewModelApi. A location is set either directly through
 * selectEvteRel or by looking up an id in the vehicle's accepted charge locations. Derived flows
 * turn that selection into address text and the save-button state. navigator reads the current
 * selection and the trimmed name input on each access to build a TspDranoVo.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.device.ZentaLio
import app.device.VehicleData
import app.tsp.TspDranoVo
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ChargeRemindersSettingsViewDataMapper(
    val vehicleData: StateFlow<VehicleData?>
) : ChargeRemindersSettingsContract.ViewModelApi {

    val selectedLocation: MutableStateFlow<ZentaLio?> = MutableStateFlow(null)
    val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Falls back to the coordinates when the location has no address
    val displayedLocation: StateFlow<String> = selectedLocation.map { cl ->
        cl?.let {
            // An address of "" counts as missing, just like null, so the coordinates are shown
            // instead, for example "59.3, 18.0".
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
     * Starts true and is set true by selectEvteRel and false by selectEvteRelId; both isCreation
     * and isLocationSelected read it.
     */
    val locationPending: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * The contract's isSaving is backed by inProgress, while isDeleting is backed by saving, so
     * setInProgress and setSaving drive different flows.
     */
    override val isSaving: StateFlow<Boolean> get() = inProgress
    override val isSaveButtonEnabled: StateFlow<Boolean> get() = hasLocation
    override fun setInProgress(inProgress: Boolean) {
        this.inProgress.value = inProgress
    }

    override val isLocationSelected: Boolean get() = locationPending.value
    override fun setLocationName(value: String) = updateLocationInput(value)
    override val locationName: StateFlow<String> get() = locationInputFlow
    override val isDeleting: StateFlow<Boolean> get() = saving
    override fun setSaving(inProgress: Boolean) {
        saving.value = inProgress
    }

    override val isDeleteDialogVisible: StateFlow<Boolean> get() = reminderEnabled
    override fun setNotificationsEnabled(value: Boolean) {
        reminderEnabled.value = value
    }

    override val isCreation: StateFlow<Boolean> get() = locationPending
    override fun selectEvteRel(evteRel: ZentaLio?) {
        selectedLocation.value = evteRel
        locationPending.value = true
    }

    fun updateLocationInput(value: String) {
        locationInput.value = value
    }

    override val locationAddress: StateFlow<String> get() = displayedLocation
    override fun selectEvteRelId(evteRelID: String) {
        // With no vehicle data or no matching id, the selection becomes null and the name input
        // keeps its old text. With duplicate ids, the first match wins.
        selectedLocation.value = vehicleData.value?.charging?.acceptedChargeLocations?.firstOrNull {
            it.evteRel == evteRelID
        }?.also {
            // A location without a name clears the input.
            updateLocationInput(it.name ?: "")
        }
        // Cleared on every lookup, whether or not a location matched.
        locationPending.value = false
    }

    /**
     * Computed anew on each read. Without a selection, only the trimmed name is filled in, for
     * example "  Home " becomes "Home", and all three flags are false.
     */
    override val navigator: TspDranoVo get() = selectedLocation.value?.let {
        TspDranoVo(
            it.evteRel,
            it.delayCharging?.startTime,
            it.delayCharging?.endTime,
            locationInputFlow.value.trim(),
            it.address,
            it.city,
            it.pluginReminderEnabled,
            it.vehicleAtLocation,
            it.delayCharging?.isEnabled ?: false
        )
    } ?: TspDranoVo(null, null, null, locationInputFlow.value.trim(), null, null, false, false, false)
}
