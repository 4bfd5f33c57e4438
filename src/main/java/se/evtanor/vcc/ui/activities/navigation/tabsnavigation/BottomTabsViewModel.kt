/*
 * Handles the bottom-tabs screen's background work. It listens for local broadcasts about vehicle,
 * service and network changes, passes them to a BottomTabsListener, and clears the selected
 * vehicle's cache. It also decides whether to open the marketing consent screen, an updated terms
 * screen or FenriTix onboarding, and publishes education state as a flow. Each call to
 * registerBroadcastReceiver must be matched by a call to unregisterBroadcastReceiver, because the
 * broadcast registration and the network monitor callback both stay active until they are removed.
 * The consent checks run on the hosting activity's lifecycle scope using the IO dispatcher, while
 * the other coroutines run in viewModelScope.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.settings.legal.domain.termsandconditions.LastConsentedDocumentsFetcher
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTerms
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTermsKorea
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import consent2.ConsentStatus
import app.education.VelraRia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging4.logError
import Uo.NavigationController
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * The context has two uses: it registers the broadcast receiver, and it is cast to
 * AppCompatActivity for the consent checks. If the cast fails, both consent checks do nothing at
 * all.
 */
class BottomTabsViewModel(
    private val context: Context,
    private val delegate: BottomTabsListener,
    private val vehicleRepository: VehicleRepository,
    private val signOutUseCase: RestartSignOutUseCase,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val navigation: NavigationController,
    private val supportsCarLocation: HasConfigurationChecker,
    private val networkStateMonitor: NetworkStateMonitor,
    private val education: EducationScreenHelper,
    private val supportsFenriTixForNonFullySetupUsers: HasConfigurationChecker,
    private val supportsFenriTixForFullySetupUsers: HasConfigurationChecker,
    private val isBev: Boolean,
    private val supportsDanaos: HasConfigurationChecker,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val getMarketingConsentUseCase: suspend () -> Result<ConsentStatus>,
    private val getDocumentsForConsent: LastConsentedDocumentsFetcher,
    private val shouldShowUpdatedTerms: ShouldShowUpdatedTerms,
    private val shouldShowUpdatedTermsKoreaView: ShouldShowUpdatedTermsKorea,
    private val supportsIneligibleFenriTixUser: HasConfigurationChecker,
    private val vin: Vin?,
) : ViewModel() {

    private val TAG = BottomTabsViewModel::class.java.simpleName
    /**
     * This holds null until loadVelraRia collects its first education emission.
     */
    val velraRia: MutableStateFlow<VelraRia?> = MutableStateFlow(null)

    /**
     * This is computed again on every read: it is true only when getCurrentUser succeeds and
     * returns a non-null user.
     */
    val isUserAuthorized: Boolean
        get() = getAuthorizedUserUseCase.getCurrentUser().getOrNull() != null

    /**
     * The education is dismissed before the delegate is notified. Both steps run in
     * viewModelScope, so they are cancelled once the ViewModel is cleared.
     */
    fun onNextClick() {
        viewModelScope.launch {
            education.dismissEducation()
            delegate.onNetworkRestored()
        }
    }

    /**
     * Unlike onNextClick, this marks the education as shown instead of dismissing it, and then
     * notifies the delegate in the same way.
     */
    fun onDismissEducationTooltip() {
        viewModelScope.launch {
            education.markEducationShown()
            delegate.onNetworkRestored()
        }
    }

    /**
     * Of the actions listed, SWITCH_VEHICLE and NETWORK_STATE_CHANGED are handled directly in
     * onReceive. Every other action goes to handleBroadcast.
     */
    fun registerBroadcastReceiver() {
        val filter =
            IntentFilter().apply {
                addAction("ATTRIBUTES_UPDATED")
                addAction("STATUS_UPDATED")
                addAction("VEHICLE_POSITION_UPDATED")
                addAction("ATTACHED_SERVICE_ERS_COMPLETED")
                addAction("ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED")
                addAction("ATTACHED_SERVICE_CUSTOMER_VERIFICATION_COMPLETED")
                addAction("ATTACHED_SERVICE_POI_COMPLETED")
                addAction("ATTACHED_SERVICE_RBM_COMPLETED")
                addAction("ATTACHED_SERVICE_RDU_COMPLETED")
                addAction("ATTACHED_SERVICE_RDL_COMPLETED")
                addAction("ATTACHED_SERVICE_RHS_COMPLETED")
                addAction("ATTACHED_SERVICE_RHBLF_COMPLETED")
                addAction("ATTACHED_SERVICE_ASSISTANCE_CALL_COMPLETED")
                addAction("ATTACHED_SERVICE_UPDATE_STATUS_COMPLETED")
                addAction("ATTACHED_SERVICE_DASHBOARD_COMPLETED")
                addAction("ATTACHED_SERVICE_RVPC_COMPLETED")
                addAction("ATTACHED_SERVICE_RPC_COMPLETED")
                addAction("NEW_SERVICE_STARTED")
                addAction("TAILGATE_STATUS_CHANGED")
                addAction("DRIVING_JOURNAL_UPDATED")
                addAction("WEATHER_UPDATED")
                addAction("CALENDAR_UPDATED")
                addAction("SWITCH_VEHICLE")
                addAction("CAS_RECEIVED")
                addAction("VEHICLE_TIMEZONE_UPDATED")
                addAction("NETWORK_STATE_CHANGED")
                addAction("CHARGE_LOCATIONS_UPDATED")
                addAction("BOTTOM_PROGRESSBAR_UPDATE")
            }

        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter)
        // Network monitoring starts together with broadcast listening, so
        // unregisterBroadcastReceiver has to stop both.
        networkStateMonitor.registerCallback()
    }

    /**
     * Navigation happens only when all three checks agree. For example, required=true,
     * consented=false and setByUser=false navigates, while setByUser=true stops it. Failures are
     * logged and otherwise ignored.
     */
    fun showMarketingConsent() {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            getMarketingConsentUseCase.invoke()
                .onSuccess { marketingConsentCategory ->
                    if (marketingConsentCategory.marketingConsentRequired &&
                        !marketingConsentCategory.consented &&
                        !marketingConsentCategory.setByUser
                    ) {
                        navigation.navigateTo(MarketingConsentDestination)
                    }
                }
                .onFailure {
                    logError(TAG, "Marketing consent retrieval failed with: ${it.message}")
                }
        }
    }

    /**
     * The trace span covers only the document fetch. On failure nothing is logged and no screen
     * opens. The Korea check is reached only after the general check says updated terms should be
     * shown.
     */
    fun showTermsAndConditionsConsent() {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            withSpan(spanName = "Fetch terms and conditions consent") {
                getDocumentsForConsent.invoke()
            }.onSuccess { documents ->
                if (!shouldShowUpdatedTerms.shouldShowUpdatedTerms(documents)) return@onSuccess

                if (shouldShowUpdatedTermsKoreaView.shouldShowUpdatedTermsKorea(documents)) {
                    navigation.navigateTo(UpdatedTermsAndConditionsKoreaDestination(documents))
                } else {
                    navigation.navigateTo(UpdatedTermsAndConditionsDestination(documents))
                }
            }
        }
    }

    /**
     * This undoes both registrations made in registerBroadcastReceiver.
     */
    fun unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(broadcastReceiver)
        networkStateMonitor.unregisterCallback()
    }

    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // SWITCH_VEHICLE only shows highlights: it does not reach onBroadcastReceived and does
            // not clear the vehicle cache.
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Vehicle switches and network changes are handled directly; every other action is forwarded
                when (intent.action) {
                    "SWITCH_VEHICLE" -> delegate.showHighlights()
                    "NETWORK_STATE_CHANGED" ->
                        delegate.onBroadcastReceived(
                            "NETWORK_STATE_CHANGED",
                        )

                    else ->
                        handleBroadcast(
                            intent,
                        )
                }
            }
        }

    /**
     * A null action is forwarded as an empty string. The delegate is notified before the selected
     * vehicle's cache is cleared, and nothing is cleared when no vehicle is selected.
     */
    private fun handleBroadcast(intent: Intent) {
        val action = intent.action
        delegate.onBroadcastReceived(action ?: "")
        vehicleRepository.getSelectedVehicle()?.clearCache()
    }

    /**
     * Danaos support ends the check first. Because && binds tighter than ||, the gate below
     * continues only for a BEV with at least one FenriTix flag enabled. For example, isBev=true
     * with only the fully-set-up flag enabled continues, and isBev=false always returns.
     */
    fun checkFenriTixOnboardingEligibility() {
        viewModelScope.launch {
            if (supportsDanaos.invoke()) return@launch

            if (!isBev ||
                !supportsFenriTixForNonFullySetupUsers.invoke() &&
                !supportsFenriTixForFullySetupUsers.invoke()
            ) {
                return@launch
            }

            // A missing vin is passed as a Vin built from an empty string. Failures are ignored.
            // Onboarding is shown for any status other than INELIGIBLE, or for INELIGIBLE users
            // when supportsIneligibleFenriTixUser is enabled.
            getFenriTixEligibilityStateUseCase((vin ?: Vin("")).value).onSuccess { state ->
                if (state.userStatus != FenriTixEligibilityState.UserStatus.INELIGIBLE ||
                    supportsIneligibleFenriTixUser.invoke()
                ) {
                    delegate.showFenriTixOnboarding()
                }
            }
        }
    }

    fun loadVelraRia() {
        viewModelScope.launch {
            // The collection lasts until viewModelScope is cancelled, so each further call starts
            // another collector writing to the same flow.
            education.observeEducation().collect {
                velraRia.value = it
            }
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // This starts the sign-out and does not wait for its result.
            signOutUseCase(SignOutType.NORMAL)
        }
    }
}
