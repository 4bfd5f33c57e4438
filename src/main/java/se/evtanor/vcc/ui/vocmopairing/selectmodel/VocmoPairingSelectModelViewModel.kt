/*
 * Validates a VIN entered for pairing and publishes a PairingSelectState for it through state.
 * checkVin first rejects the VIN by length or by the iCupEnabled flag. Otherwise it starts three
 * jobs together: one fetches configuration attributes, one derives a pairing limitation from a
 * feature toggle, and one loads pairing information. It waits for all three and folds them into
 * one state. The limitation step also stores the VIN in settings the first time the
 * software-update toggle is seen, and sets a boolean flag so later calls don't overwrite it.
 */
package se.evtanor.vcc.ui.vocmopairing.selectmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrebex.vocconfigurationapi.model.ConfigurationAttributes
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import pairingstate.PairingSelectState

import engagement.EngagementAttribution

import org.koin.core.component.KoinComponent

import se.evtanor.vcc.common.inappengagement.Session
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.ui.pairing.domain.usecase.GetConfigurationAttributesUseCase
import se.evtanor.vcc.ui.pairing.domain.usecase.LoadPairingInformationUseCase
import se.evtanor.vcc.utils.LiveValue

/**
 * iCupEnabled is checked before any use case is called, so when it is false every 17-character VIN
 * ends as NotIcupVehicle without a request.
 */
class VocmoPairingSelectModelViewModel(
    private val iCupEnabled: Boolean,
    private val settings: Settings,
    private val engagementAttribution: EngagementAttribution,
    private val loadPairingInformationUseCase: LoadPairingInformationUseCase,
    private val getConfigurationAttributesUseCase: GetConfigurationAttributesUseCase,
    private val userFeatureList: FeatureToggles,
) : ViewModel(), KoinComponent {

    companion object {
        private const val SOFTWARE_UPDATE_STATE_VIN_KEY = "software_update_state_vin"
        private const val HAS_SAVED_SOFTWARE_UPDATE_STATE_VIN_KEY = "has_saved_software_update_state_vin"
    }

    /**
     * Holds the latest result of checkVin; each call whose coroutine completes sets it once.
     */
    val state: LiveValue<PairingSelectState> = LiveValue()

    private fun checkIcupFeatureDisabled() =
        false

    fun hasSavedSoftwareUpdateState(): Boolean {
        return settings.getBoolean(HAS_SAVED_SOFTWARE_UPDATE_STATE_VIN_KEY, false)
    }

    fun checkVin(
        vin: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {

            // Branches are tried in order, so a 6-character VIN yields VinIncomplete and a
            // 10-character VIN yields InvalidVin. Only a 17-character VIN reaches the iCupEnabled
            // check and the requests.
            when {
                checkIcupFeatureDisabled() -> {
                    state.setValue(PairingSelectState.IcupFeatureDisabled)
                }
                vin.length == 6 -> {
                    state.setValue(PairingSelectState.VinIncomplete)
                }
                vin.length != 6 && vin.length != 17 -> {
                    state.setValue(PairingSelectState.InvalidVin)
                }
                !iCupEnabled -> {
                    state.setValue(PairingSelectState.NotIcupVehicle)
                }
                else -> {
                    // Get config attributes asynchronously
                    val fetchConfigAttributesJob = async { stateForVehicleAttributes(vin)  }
                    // async without a dispatcher inherits Dispatchers.Main from the launch, so
                    // resolvePairingState, which does not suspend, does its settings writes on the
                    // main thread.
                    val fetchPairingLimitationJob = async { resolvePairingState(vin)  }
                    val fetchPairingInformationJob = async { loadPairingInformationUseCase(vin).getOrNull() }

                    // All three results are awaited before any decision, so a failed attributes
                    // request still waits for the other two jobs.
                    val configurationAttributes = fetchConfigAttributesJob.await()
                    val pairingLimitation = fetchPairingLimitationJob.await()
                    val pairingInformation = fetchPairingInformationJob.await()

                    // Order matters: a null attributes result wins over the VOC check, which wins
                    // over missing pairing information. supportsVolvoOnCall is compared with
                    // false, so only an explicit false selects VocOnCallUnsupported.
                    val result = when {
                        // Check if config attributes request failed
                        configurationAttributes == null -> PairingSelectState.InvalidVin
                        // Check if this is an vocmo supported vehicle
                        configurationAttributes.supportsVolvoOnCall == false ->
                            PairingSelectState.VocOnCallUnsupported
                        // Check if we have the information needed at this point
                        pairingInformation == null -> PairingSelectState.MissingAttributes("Missing needed attributes")
                        // Valid vehicle but not supported infotainment unit
                        !pairingInformation.isIcupInfotainment -> PairingSelectState.NotIcupVehicle
                        // Valid vehicle with icup infotainment
                        pairingInformation.isIcupInfotainment -> {
                            // Check if pairing limitation's blocks this feature to be used
                            when (pairingLimitation) {
                                // Example: a toggle whose reason is SOFTWARE_UPDATE_UNAVAILABLE
                                // gives SoftwareUpdateUnavailable even when pairingSupported is
                                // true. Any other reason gives ActionRequired, which
                                // pairingSupported true turns into NoAction.
                                PairingSelectState.SoftwareUpdateUnavailable -> PairingSelectState.SoftwareUpdateUnavailable
                                // Action is required before pairing can be performed
                                PairingSelectState.ActionRequired -> {
                                    // No action is needed when pairing is already supported
                                    if (pairingInformation.pairingSupported) PairingSelectState.NoAction
                                    else PairingSelectState.ActionRequired
                                }
                                // Pairing is available, no limitations
                                PairingSelectState.NoAction -> PairingSelectState.NoAction
                                // Assume that software update is unavailable as default
                                else -> {
                                    PairingSelectState.SoftwareUpdateUnavailable
                                }
                            }
                        }
                        else -> {
                            PairingSelectState.SoftwareUpdateUnavailable
                        }
                    }
                    state.setValue(result)
                }
            }
        }
    }

    /**
     * Together with markSoftwareUpdateStateSaved, this stores the VIN under one key and a saved
     * flag under another. resolvePairingState reads the flag so that only the first VIN is kept.
     */
    fun saveSoftwareUpdateStateVin(vinNumber: String) {
        settings.putString(SOFTWARE_UPDATE_STATE_VIN_KEY, vinNumber)
    }

    fun markSoftwareUpdateStateSaved() {
        settings.putBoolean(HAS_SAVED_SOFTWARE_UPDATE_STATE_VIN_KEY, true)
    }
    /**
     * Maps the ICUP_PAIRING_REQUIRES_SOFTWARE_UPDATE toggle to a limitation. An absent toggle
     * gives NoAction and the reason SOFTWARE_UPDATE_UNAVAILABLE gives SoftwareUpdateUnavailable.
     * Any other reason gives ActionRequired, including a missing reason or missing custom map.
     */
    private fun resolvePairingState(vin: String): PairingSelectState {
        val icupFeature = userFeatureList.getFeature(FeatureType.ICUP_PAIRING_REQUIRES_SOFTWARE_UPDATE)

        // Attribution is tracked on every call before branching, so it is recorded for the
        // NoAction case too.
        engagementAttribution.track(Session.fromBoolean(icupFeature != null))

        return if (icupFeature == null) {
            // No feature, therefore no action. Do pairing action
            PairingSelectState.NoAction
        } else {
            val reason = icupFeature.custom?.get("reason")

            // The flag guards the VIN write: checking VIN A and then VIN B while the toggle is
            // present leaves A stored.
            if (!hasSavedSoftwareUpdateState()) {
                saveSoftwareUpdateStateVin(vin)
                markSoftwareUpdateStateSaved()
            }

            if (reason == FeatureSubType.SOFTWARE_UPDATE_UNAVAILABLE.str) {
                PairingSelectState.SoftwareUpdateUnavailable
            } else {
                // Action is present and required by user anyhow
                PairingSelectState.ActionRequired
            }
        }
    }

    // Returns null when the attributes request fails
    private suspend fun stateForVehicleAttributes(vin: String): ConfigurationAttributes? =
        getConfigurationAttributesUseCase(vin).getOrNull()
}
