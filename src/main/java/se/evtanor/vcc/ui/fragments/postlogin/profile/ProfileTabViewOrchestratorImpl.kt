/*
 * Drives the profile tab. onStart starts a set of loaders that read feature flags and use cases
 * and push their results into presentable, while the overridden tap handlers record an analytics
 * event and hand off to navigator. Every loader except prepareUser runs in a launched coroutine,
 * so results arrive in no fixed order, and prepareUser alone runs inline and can throw. The
 * privorio part chains three streams: a wallbox observer fills the view and starts a status
 * subscription for the shown privorio, and a list-change subscription triggers fresh wallbox
 * fetches. Those three jobs are kept in fields so that a restart replaces them and onStop cancels
 * them.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.analytics7.AnalyticsTracker
import app.settings.check.SuspendFlagCheck
import app.support.SupportVehicleProvider
import app.privorio.Privorio
import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.v2.featureflags.SupportsFenriTixUseCase
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ProfileTabViewOrchestratorImpl(
  private val presentable: ProfileTabContract.ProfileTabActions,
  navigation: ProfileTabNavigator,
  private val analytics: ProfileAnalytics,
  private val vehicleProvider: SupportVehicleProvider,
  private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
  private val supportsFenriTix: HasConfigurationChecker, 
  private val viewCoroutineScope: CoroutineScope,
  private val supportsFenriTixUseCase: SupportsFenriTixUseCase,
  private val supportsWebFinancialServices: HasConfigurationChecker,
  private val supportsDanaos: HasConfigurationChecker,
  private val getManageableCarsUseCase: GetManageableCarsUseCase,
  private val getInAppMessagesForProfileDiscoverSectionUseCase: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
  private val supportsProfileTabDiscoverSection: HasConfigurationChecker,
  private val inAppMessagesAnalytics: AnalyticsTracker,
  private val supportsPrivorio: HasConfigurationChecker,
  private val getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
  private val getWallBoxesUseCase: suspend () -> Result<List<Privorio>>,
  private val getPrivoRioSubscriptionUseCase: suspend (String) -> Flow<Result<Privorio>>,
  private val getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
  private val supportsPaymentProfile: HasConfigurationChecker,
  private val supportsPaymentHistory: HasConfigurationChecker,
  private val showDraraRenSubscriptionUseCase: SuspendFlagCheck,
  private val supportsAccountManagementV2: HasConfigurationChecker,
  private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
  private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,  
): BaseViewOrchestrator(navigation, viewCoroutineScope), ProfileTabView2 {

    private val navigator = navigation
    // Set to true by markSubscriptionChecked once the subscription flag check passes, and nothing
    // here resets it.
    private var isSubscriptionChecked = false
    // Job on viewCoroutineScope for the subscription flag check, read by prepareSubscriptions so a
    // second check is not started while one is running.
    private var subscriptionJob: Job? = null
    // Jobs of the privorio collections, cancelled before each restart and in onStop.
    private var privorioStatusJob: Job? = null
    private var wallboxesListSubscriptionJob: Job? = null
    private var wallboxesFlowJob: Job? = null
    
    override fun showPrivorioSetup() {
        // With no support vehicle nothing happens, not even analytics. A missing vin becomes an
        // empty string and a missing odometer becomes a mileage of 0L.
        vehicleProvider.getSupportVehicle()?.apply {
            analytics.trackSubscriptionsTap()
            navigator.selectCbvCar(
                CbvCar(
                    vin = vin.orEmpty(),
                    model = model,
                    year = carModelYear,
                    nickname = nickname,
                    mileage = odometer ?: 0L
                )
            )
        }
    }

    override fun showCarsList() {
        analytics.trackManageAccountTap()
        navigator.navigateToAccountSettings()
    }


    override fun showSettings() {
        analytics.trackAddPrivorioTap()
        navigator.navigateToPrivorioOnboarding(presentable.currentVin)
    }

    override fun showLoadingIndicator() {
        analytics.trackAppSettingsTap()
        navigator.navigateToAppSettings(
            vehicleProvider.getSupportVehicle()?.vin.orEmpty().takeIf { it.isNotEmpty() }?.let {
                Vin(
                    it
                )
            }
        )
    }

    override fun hideLoadingIndicator() {
        analytics.trackVcfsTap()
        navigator.openFinancialServices()
    }

    override fun showErrorMessage() {
        analytics.trackPrivorioTap()
        navigator.navigateToPrivorioMain(presentable.userEmail)
    }

    override fun showRetry() {
        // Navigates only when a support vehicle with a non-null vin exists, and no analytics event
        // is tracked here.
        vehicleProvider.getSupportVehicle()?.vin?.let {
            navigator.navigateToPaymentProfile(vin = it)
        }
    }

    override fun refreshProfile() {
        analytics.trackGarageTap()
        navigator.navigateToConnectedCars()
    }

    override fun showInboxBadge() {
        analytics.trackInsuranceTap()
        navigator.openInsuranceSite()
    }

    override fun showEmptyState() {
        analytics.trackLegalInformationTap()
        navigator.navigateToLegalDocuments()
    }

    override fun showProfileContent() {
        analytics.trackPrivacySettingsTap()
        navigator.navigateToPrivacyDashboard()
    }

    override fun clearMessages() {
        analytics.trackNotificationsTap()
        navigator.navigateToNotificationSettings()
    }

    override fun showInAppMessage(message: AppCommunicationInAppMessage) {
        // Records the open with the message id and template id before handing the message payload
        // to navigator.
        inAppMessagesAnalytics.trackInAppOpen(
            message.id.value,
            message.getTemplateId()
        )
        navigator.handleAppMessage(message = message.message)
    }

    // The public charging account row (the layout calls dismissDialog for it).
    override fun dismissDialog() {
        // Navigation runs in a launched coroutine because the Danaos branch must await the DCS
        // URL. trackFenriTixTap is called right after launch returns, without waiting for the
        // navigation.
        launch {
            // Without Danaos support, the account screen gets a Vin built from the support
            // vehicle's vin, or from an empty string when there is none.
            if (!supportsDanaos()) navigateToAccountManagement(vehicleProvider.getSupportVehicle()?.vin.orEmpty().let { Vin(it) })
            else {
                val url = getFenriTixDcsUrl(DanaosWebViewPage.DEFAULT)
                navigator.openDcsUrl(url)
            }
        }
        analytics.trackFenriTixTap()
    }

    override fun showPrivacyConsent() {
        // Like showRetry, this navigates only when a support vehicle has a non-null vin.
        vehicleProvider.getSupportVehicle()?.vin?.let {
            navigator.navigateToInvoiceHistory(vin = it)
        }
    }

    private fun getWallboxesFlow() {
        // Cancels the previous observer first so repeated onStart calls keep only one. The new job
        // is stored only once the launched coroutine has called observe.
        wallboxesFlowJob?.cancel()
        launch {
            wallboxesFlowJob = observe(getWallboxesFlowUseCase()) { wallboxes ->
                wallboxes?.firstOrNull()?.let {
                    presentable.apply {
                        setLoading(false)
                        setPrivorio(it)
                        setPrivorioName(it.privorioId)
                        setPrivorioConnected(true)
                    }
                    // Every emission that has a privorio restarts the status subscription for that
                    // privorio's id.
                    getPrivorioStatus(it.privorioId)
                } ?: run {
                    presentable.apply {
                        setLoading(true)
                        setPrivorioConnected(false)
                    }
                    analytics.trackAddPrivorioCtaShown()
                }
            }
        }
    }

    private fun getPrivorioStatus(privorioId: String) {
        // Keeps a single status subscription, so updates from a previously shown privorio stop
        // replacing the current one.
        privorioStatusJob?.cancel()
        privorioStatusJob = launch {
            // Failed results are skipped, so the view keeps the last privorio it was given.
            getPrivoRioSubscriptionUseCase(privorioId).collectLatest { result ->
                result.getOrNull()?.let {
                    presentable.setPrivorio(it)
                }
            }
        }
    }

    private fun getWallboxes() {
        launch {
            getWallBoxesUseCase()
        }
    }

    private fun getWallboxesListSubscription() {
        wallboxesListSubscriptionJob?.cancel()
        wallboxesListSubscriptionJob = launch {
            // Each successful emission of the wallbox id list starts a new getWallboxes fetch, and
            // failed emissions are ignored.
            getWallboxesListSubscriptionUseCase().collectLatest { result ->
                result.getOrNull()?.let {
                    getWallboxes()
                }
            }
        }
    }

    private fun preparePrivorio() {
        launch {
            val supportsPrivorio = supportsPrivorio()

            // With privorio support, sets the selected id, starts the wallbox observer and the
            // list-change subscription, then triggers an initial fetch. Without it, the section
            // stops loading and shows as not connected.
            if (supportsPrivorio) {
                // The selected id is taken from the support vehicle's countryCode, or an empty
                // string when there is no vehicle.
                presentable.setSelectedPrivorioId(vehicleProvider.getSupportVehicle()?.countryCode.orEmpty())
                getWallboxesFlow()
                getWallboxesListSubscription()
                getWallboxes()
            }
            else {
                presentable.setLoading(false)
                presentable.setPrivorioConnected(false)
            }
        }
    }

    fun prepareGarage() {
        launch {
            // A failed fetch gives null, which is passed on as a null count rather than zero.
            val cars = getManageableCarsUseCase(withEX30 = true).getOrNull()
            presentable.setPrivorioCount(cars?.size)
        }
    }

    fun prepareFinancialServices() {
        launch {
            val shouldSupportFinancialServices = supportsWebFinancialServices()
            // Only a true result is forwarded, so on false the view's flag is left as it was.
            if (shouldSupportFinancialServices) {
                presentable.setSupportsFinancialServices(true)
            }
        }
    }

    fun preparePaymentSection() {
        launch {
            presentable.apply {
                // Both checks run one after the other inside a single coroutine.
                setSupportsSubscriptions(supportsPaymentProfile())
                setCbvSupported(supportsPaymentHistory())
            }
        }
    }

    private fun navigateToAccountManagement(vin: Vin) {
        // The V2 flag selects the FenriTix profile screen, otherwise the FenriTix account screen.
        if (supportsAccountManagementV2()) {
            navigator.navigateToFenriTixProfile(vin)
        } else {
            navigator.navigateToFenriTixAccount(vin)
        }
    }

    fun prepareSubscriptions() {
        launch {
            // Starts a check only when none exists or the previous one is no longer active, so
            // repeated onStart calls do not stack checks. The check runs on viewCoroutineScope,
            // not in the launched coroutine, and onStop does not cancel it.
            if (subscriptionJob == null || subscriptionJob?.isActive?.not() == true) {
                subscriptionJob = viewCoroutineScope.launch {
                    // The view is only ever switched to showing subscriptions, and a false flag
                    // leaves it unchanged.
                    if (showDraraRenSubscriptionUseCase()) {
                        markSubscriptionChecked()
                        showSubscriptions()
                    }
                }
            }
        }
    }

    fun showSubscriptions() {
        // Both flags are always passed as true.
        presentable.updateSubscriptionVisibility(
            showSubscriptions = true,
            isCbvVehicle = true,
        )
    }

    fun markSubscriptionChecked() {
        if (!isSubscriptionChecked) isSubscriptionChecked = true
    }

    fun prepareFenriTix() {
        launch {
            // FenriTix is hidden only when both the configuration check and the use case say no.
            // If either says yes, the eligibility state decides.
            if (!supportsFenriTix() && !supportsFenriTixUseCase()) {
                presentable.setSupportsFenriTix(false)
            } else {
                loadEligibilityState()
            }
        }
    }

    fun prepareUser() {
        // Runs inline rather than in a coroutine, so a missing user throws UserNotFoundException
        // straight to the caller, here onStart.
        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull() ?: throw UserNotFoundException()
        presentable.setUser(user)
    }

    fun prepareDiscoverSection() {
        launch {
            if (supportsProfileTabDiscoverSection()) {
                // Messages are requested with the ProfileDiscoverSection key. A failure is tracked
                // and leaves the messages unset.
                getInAppMessagesForProfileDiscoverSectionUseCase(
                    ProfileDiscoverSection
                ).onSuccess { messages ->
                    presentable.setMessages(messages)
                }.onFailure {
                    analytics.trackDiscoverLoadFailure(it)
                }
            }
        }
    }

    private suspend fun getFenriTixDcsUrl(destination: DanaosWebViewPage): String {
        return getFenriTixDCSUrlUseCase(
            Vin(vehicleProvider.getSupportVehicle()?.vin.orEmpty()),
            destination
        )
    }

    /**
     * Loads the current [FenriTixEligibilityState] for the selected vehicle
     * and shows public charging only to registered users.
     * */
    suspend fun loadEligibilityState() {
        // Without a support vehicle, supportsFenriTix is left unchanged.
        val vehicle = vehicleProvider.getSupportVehicle() ?: return
        val vin = vehicle.vin.orEmpty()
        // Success shows public charging only for REGISTERED, and any other status hides it.
        // onFailure acts on the same Result returned by also, so a failure hides it too.
        getFenriTixEligibilityStateUseCase(vin).also { result ->
            result.onSuccess { state ->
                presentable.setSupportsFenriTix(state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED)
            }
        }.onFailure {
            presentable.setSupportsFenriTix(false)
        }
    }

    override fun onStart() {
        // If prepareUser throws, the prepares after it are never called, while the already
        // launched discover section load keeps running.
        super.onStart()
        analytics.trackScreenView()
        prepareDiscoverSection()
        prepareUser()
        prepareSubscriptions()
        prepareFenriTix()
        prepareFinancialServices()
        prepareGarage()
        preparePrivorio()
        preparePaymentSection()
    }

    // Only the privorio collections are cancelled. getWallboxesFlow, getPrivorioStatus and
    // getWallboxesListSubscription restart them on the next onStart.
    override fun onStop() {
        super.onStop()
        privorioStatusJob?.cancel()
        wallboxesListSubscriptionJob?.cancel()
        wallboxesFlowJob?.cancel()
    }

    companion object {
        /**
         * Key identifying the discover section, passed to the in-app message use case.
         */
        private const val ProfileDiscoverSection = "profileTabDiscoverSection"
    }
}
