/*
 * Backs a debug screen for service booking. It reads and changes the local consent flag, the
 * remote user consent, the selected VIN and the customer API environment and region. Remote calls
 * run in viewModelScope and report through three mutable LiveData fields, each exposed through a
 * read-only LiveData getter. Screen state is pushed into configState by publishState, which
 * rereads shared prefs, the repository and the current config on every call. consentToggle holds
 * the pending local consent until saveAndRestart writes it to prefs.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galrebex.logger.AppLogger
import se.evtanor.vcc.servicebooking.ConsentResult
import se.evtanor.vcc.R.string as StringRes
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion
import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManager
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.LIST_VIN_SE
import se.evtanor.vcc.servicebooking.domain.LIST_VIN_US
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.usecase.GetEnvironmentConfigUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveEnvironmentConfigUseCase

class DebugToolsViewModel(
    private val userRepository: DsbUserRepository,
    private val consentRequestManager: ConsentRequestManager,
    private val sharedPrefs: ServiceBookingSharedPrefs,
    private val coreModuleNavigation: CoreModuleNavigation,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val getDsbEnvironmentConfigUseCase: GetEnvironmentConfigUseCase,
    private val saveDsbEnvironmentConfigUseCase: SaveEnvironmentConfigUseCase
) : ViewModel() {
    /**
     * Single state holder that the screen observes; every path here that updates it ends with
     * notifyChange after its setters.
     */
    val configState: ConfigState = ConfigState()
    /**
     * Reads the config through the use case on each access, so the name follows any config saved
     * since the last read.
     */
    val endPointName: String
        get() = customerApiConfig.customerApiEndPoint.name

    /**
     * Plain property that nothing observes; the screen sees it only once publishState or
     * revokeConsent copies it into configState, so findConsentStatus changes show up at the next
     * publishState.
     */
    var statusText = textResourcesPresenter.getText(StringRes.servicebooking_debug_tools_fetch_tap_to_update)
    /**
     * Built from the current market and VIN, e.g. market "SE" with VIN v gives "(SE market) v".
     */
    val searchLabel: String
        get() = "(${userRepository.searchDetailsFlow.value?.market} market) ${vin}"

    val vin get() = userRepository.vin
    /**
     * Market "SE" or "US" selects a fixed list; any other market, or none, gives a one-item list
     * holding the current VIN, or null when no VIN is set.
     */
    val vinList: List<String>?
        get() {
            val market = userRepository.searchDetailsFlow.value?.market
            return when(market) {
                "SE" -> {
                    LIST_VIN_SE
                }
                "US" -> {
                    LIST_VIN_US
                }
                else -> vin?.let {
                    listOf(it)
                }
            }
        }
    /**
     * Written by createConsent and read by observers through createConsentLiveData.
     */
    val createConsentResult =
        MutableLiveData<ConsentResult<Unit, ProblemModel>>()
    val environmentNames: List<String>
        get() = CustomerApiEnvironment.values().map { it.name }
    val regionNames: List<String>
        get() = CustomerApiRegion.values().map { it.name }
    val createConsentLiveData: LiveData<ConsentResult<Unit, ProblemModel>>
        get() = createConsentResult

    val consentStatusResult =
        MutableLiveData<ConsentResult<ConsentStatus, ProblemModel>>()

    /**
     * Calls the use case on every access, so a fresh config comes back each time rather than a
     * cached one.
     */
    val customerApiConfig: CustomerApiConfigModel
        get() = getDsbEnvironmentConfigUseCase()

    val environmentName
        get() = customerApiConfig.environment.name

    val regionName
        get() = customerApiConfig.region.name

    /**
     * Written by revokeConsent and read by observers through revokeConsentLiveData.
     */
    val revokeConsentResult = MutableLiveData<ConsentResult<Unit, ProblemModel>>()

    /**
     * Consent toggle, starting from the remote consent.
     */
    private var consentToggle: Boolean = hasRemoteConsent()

    val consentStatusLiveData: LiveData<ConsentResult<ConsentStatus, ProblemModel>>
        get() = consentStatusResult

    val revokeConsentLiveData: LiveData<ConsentResult<Unit, ProblemModel>>
        get() = revokeConsentResult

    /**
     * The toggle is saved as the app's own (local) consent in the service booking preferences before
     * the restart, because the in-memory value is lost when the app restarts.
     */
    fun saveAndRestart() {
        sharedPrefs.hasConsented = consentToggle
        // Prefs are written before the restart so the toggle survives it.
        coreModuleNavigation.restartApp()
    }

    /**
     * The local flag is cleared and published at once; the remote revoke finishes later and
     * reports through revokeConsentResult.
     */
    fun resetConsent() {
        clearLocalConsent()
        revokeConsent()
    }

    fun clearLocalConsent() {
        sharedPrefs.hasConsented = false
        publishState()
    }

    fun hasRemoteConsent()
        : Boolean = userRepository.isConsentAccepted()

    /**
     * Builds the consent from the stored userSub and the given document URI, then maps the
     * DataResult success or failure onto createConsentResult on the main dispatcher.
     */
    fun createConsent(documentUri: String) {
        viewModelScope.launch {
            try {
                val memberConsent = UserConsent(sharedPrefs.userSub, documentUri)
                when (val result = consentRequestManager.createUserConsent(memberConsent)) {
                    is DataResult.Success -> {
                        withContext(Dispatchers.Main) {
                            createConsentResult.value = ConsentResult.Success(result.value)
                        }
                    }
                    is DataResult.DataResultFailure -> {
                        withContext(Dispatchers.Main) {
                            createConsentResult.value = ConsentResult.Error(result.error)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.instance.debug(
                    DebugToolsViewModel::class.java.simpleName,
                    "Unable to create consent: $e"
                )
                // Any exception is logged and turned into a generic error; postValue can be called
                // from any thread.
                createConsentResult.postValue(ConsentResult.Error(ProblemModel(title = "Unable to create consent")))
            }
        }
    }

    fun findConsentStatus() {
        with(sharedPrefs) {
            // With no stored user id, an error is set at once and no request is made.
            if (userSub.isEmpty()) {
                consentStatusResult.value = ConsentResult.Error(ProblemModel(title = "No user id"))
                return
            }

            viewModelScope.launch {
                try {
                    // On success, hasConsented picks the status text; on failure the text goes
                    // back to the tap-to-update prompt.
                    when (val result = consentRequestManager.findAndAggregateUserConsentStatus(userSub)) {
                        is DataResult.Success -> {
                            withContext(Dispatchers.Main) {
                                val hasConsented = result.value.hasConsented
                                statusText = if (hasConsented) "Consented" else "Not consented"

                                consentStatusResult.value =
                                    ConsentResult.Success(
                                        result.value
                                    )
                            }
                        }
                        is DataResult.DataResultFailure -> {
                            withContext(Dispatchers.Main) {
                                statusText =
                                    textResourcesPresenter.getText(StringRes.servicebooking_debug_tools_fetch_tap_to_update)
                                consentStatusResult.value = ConsentResult.Error(result.error)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception here is only logged, so consentStatusResult receives no new
                    // value.
                    AppLogger.instance.debug(
                        DebugToolsViewModel::class.java.simpleName,
                        "Unable to get consent status: $e"
                    )
                }
            }
        }
    }

    fun revokeConsent() {
        viewModelScope.launch {
            try {
                // Uses the stored userSub; the status text is pushed straight into configState
                // without a full publishState, so the other state fields keep their last values.
                when (val result = consentRequestManager.revokeUserConsents(sharedPrefs.userSub)) {
                    is DataResult.Success -> {
                        withContext(Dispatchers.Main) {
                            statusText =
                                textResourcesPresenter.getText(StringRes.servicebooking_debug_tools_remote_consent_cleared)
                            configState.setStatusText(statusText)
                            configState.notifyChange()
                            revokeConsentResult.value = ConsentResult.Success(result.value)
                        }
                    }
                    is DataResult.DataResultFailure -> {
                        withContext(Dispatchers.Main) {
                            statusText =
                                textResourcesPresenter.getText(StringRes.servicebooking_debug_tools_fetch_tap_to_update)
                            configState.setStatusText(statusText)
                            configState.notifyChange()
                            revokeConsentResult.value = ConsentResult.Error(result.error)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.instance.debug(
                    DebugToolsViewModel::class.java.simpleName,
                    "Unable to revoke consent: $e"
                )
                // As in createConsent, an exception is logged and posted as a generic error.
                revokeConsentResult.postValue(ConsentResult.Error(ProblemModel(title = "Unable to revoke consent")))
            }
        }
    }

    fun setVin(vin: String) {
        // Copies the current vehicle with the new VIN; with no vehicle loaded nothing is saved,
        // but publishState still runs and republishes the search label.
        val vehicleUpdate = userRepository.vehicleFlow.value?.copy(vin = vin)
        vehicleUpdate?.let {
            userRepository.setVehicle(it)
        }
        publishState()
    }

    fun setSelectedEnvironment(environmentName: String) {
        // valueOf throws IllegalArgumentException for a name outside the enum, so callers should
        // pass a value from environmentNames. The state refreshes only when the save succeeds.
        val newConfig = customerApiConfig.copy(environment = CustomerApiEnvironment.valueOf(environmentName))
        viewModelScope.launch {
            val result = saveDsbEnvironmentConfigUseCase(newConfig)
            if (result.isSuccess) {
                refreshState()
            }
        }
    }

    fun setSelectedRegion(regionName: String) {
        // Same as setSelectedEnvironment but for the region; names should come from regionNames.
        val newConfig = customerApiConfig.copy(region = CustomerApiRegion.valueOf(regionName))
        viewModelScope.launch {
            val result = saveDsbEnvironmentConfigUseCase(newConfig)
            if (result.isSuccess) {
                refreshState()
            }
        }
    }

    /**
     * Rereads every value from its source and writes it into configState, then notifies once;
     * flagConfigChanged defaults to false.
     */
    fun publishState(flagConfigChanged: Boolean = false) {
        with(configState) {
            setConsented(sharedPrefs.hasConsented)
            setStatusText(statusText)
            setSearchLabel(searchLabel)
            setConsentToggle(consentToggle)
            setEndPointName(endPointName)
            setRegionName(regionName)
            setEnvironmentName(environmentName)
            setConfigChanged(flagConfigChanged)
            notifyChange()
        }
    }

    fun refreshState() {
        // Marks the config as changed, which the two config setters use after a successful save.
        publishState(flagConfigChanged = true)
    }

    /**
     * Use this method to set consent to be true/false in **this *app*** (not remotely)
     */
    fun setConsentToggle(isChecked: Boolean) {
        consentToggle = isChecked
        configState.setConsentToggle(consentToggle)
        // Flags a change only when the toggle differs from the remote consent, e.g. remote
        // accepted and toggle unchecked gives true, while toggling back to match gives false.
        configState.setConfigChanged(consentToggle != hasRemoteConsent())
        configState.notifyChange()
    }
}
