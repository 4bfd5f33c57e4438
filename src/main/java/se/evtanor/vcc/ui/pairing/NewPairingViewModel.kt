/*
 * Decides whether pairing needs the user to act and publishes the answer through pairingState.
 * fetchSoftwareUpdateStatus reads a VIN saved in settings, looks up the software-update pairing
 * feature toggle off the main thread and records whether it was found. Only when that feature's
 * reason marks an available software update does it ask the use case whether the car supports
 * pairing. Each branch posts NoAction or ActionRequired, and clearSoftwareUpdateVin deletes the
 * saved VIN so later fetches post NoAction.
 */
package se.evtanor.vcc.ui.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pairingstate.PairingSelectState
import attribution.EngagementAttribution
import se.evtanor.vcc.common.inappengagement.Session
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.ui.pairing.domain.usecase.LoadPairingInformationUseCase

class NewPairingViewModel(
    val settings: Settings,
    val engagementAttribution: EngagementAttribution,
    private val loadPairingInformationUseCase: LoadPairingInformationUseCase,
    private val userFeatureList: FeatureToggles,
) : ViewModel() {
    private var _pairingState = MutableLiveData<PairingSelectState>()

    val pairingState: LiveData<PairingSelectState>
        get() = _pairingState

    fun fetchSoftwareUpdateStatus() {
        val softwareUpdateVin = getSoftwareUpdateVin()
        if (softwareUpdateVin == null) {
            _pairingState.postValue(PairingSelectState.NoAction)
        } else viewModelScope.launch {
            // The toggle lookup runs on the IO dispatcher, and postValue lets results posted from
            // there reach main-thread observers.
            withContext(Dispatchers.IO) {
                handleFeatureResult(
                    userFeatureList.getFeature(FeatureType.ICUP_PAIRING_REQUIRES_SOFTWARE_UPDATE),
                    softwareUpdateVin,
                )
            }
        }
    }

    fun clearSoftwareUpdateVin() {
        settings.remove(SOFTWARE_UPDATE_STATE_VIN)
    }

    private fun handleFeatureResult(feature: Feature?, vin: String) {
        val isFeatureInList = feature != null
        // Tracked before the reason check, so attribution records the feature's presence even when
        // the outcome is NoAction.
        engagementAttribution.track(
            Session.Companion.pairingRequiresSoftwareUpdate(isFeatureInList),
        )
        if (feature != null) {
            val isSoftwareUpdateFeature =
                feature.custom?.get("reason") == FeatureSubType.SOFTWARE_UPDATE_AVAILABLE.str
            if (isSoftwareUpdateFeature) {
                handlePairingSupportedCheck(vin)
            } else _pairingState.postValue(PairingSelectState.NoAction)
        } else _pairingState.postValue(PairingSelectState.NoAction)
    }

    fun handlePairingSupportedCheck(vin: String) {
        viewModelScope.launch {
            when (fetchPairingSupportedAttribute(vin)) {
                true -> _pairingState.postValue(PairingSelectState.NoAction)
                false -> _pairingState.postValue(PairingSelectState.ActionRequired)
            }
        }
    }

    /**
     * A failed load or a null pairingSupported becomes false, so errors lead to ActionRequired.
     */
    private suspend fun fetchPairingSupportedAttribute(vin: String): Boolean {
        return loadPairingInformationUseCase.invoke(vin)
            .getOrNull()
            .let { it?.pairingSupported ?: false }
    }

    /**
     * Returns null when no VIN was stored, which fetchSoftwareUpdateStatus treats as nothing to
     * do.
     */
    fun getSoftwareUpdateVin() =
        settings.getString(SOFTWARE_UPDATE_STATE_VIN, null)

    companion object {
        private const val SOFTWARE_UPDATE_STATE_VIN = "software_update_state_vin"
    }
}
