package se.evtanor.vcc.ui.fragments.preLogin.login

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shared.core.booking.action.BookingActions
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.featuretoggle.FeatureToggles
import app.shared.core.luxe.store.LuxeSessionStore
import app.shared.core.model.user.SessionUser
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.ServerSettings
import com.galrebex.auth.domain.usecase.SuspendStringSource
import app.shared.core.ui.prelogin.signin.contract.SignInContract
import app.shared.core.ui.prelogin.signin.contract.SignInDelegate
import app.shared.core.util.JweToken
import auth.url.AuthenticationUrlRepository
import app.shared.core.util.toSettingsVersion
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import extensions.getLocalizedString
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.common.model.User
import se.evtanor.vcc.config.BCStore
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import se.evtanor.vcc.events.LoginResultType
import com.galrebex.auth.domain.usecase.SignOutType
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.VocmoNotFoundError
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.managers.getSessionModule
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeRegion
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.getSupportsCbvFeatureKey as journeyEnabledQualifier
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import se.evtanor.vcc.utils.TermsAndConditionsUtil
import com.galrebex.auth.domain.url.UrlType
import java.io.IOException

/**
 * ViewModel for login and platform servers
 */
class SignInViewModel(
    private val context: Context,
    private val delegate: SignInDelegate,
    private val settings: Settings,
    private val serverSettings: ServerSettings
): SignInContract, KoinComponent, ViewModel() {

    private val environmentNames: Array<String> = arrayOf(
        "Production", "QA", "Test", "MigTest", "Dev",
        "https://mockapi.example/customerapi/rest/")

    private var endPoints = listOf<EndPoint>(
        EndPoint.PRODUCTION,
        EndPoint.QA,
        EndPoint.STAGING
    )
    /**
     * The stored user is read from settings under USER_AUTH, or a new User() when nothing is
     * stored. This one instance is changed by the credential methods and by the token job in
     * login(), and each of them writes it back with user.save(settings).
     */
    private val user = settings.getObject(SettingsImpl.USER_AUTH, User::class.java) ?: User()

    /**
     * These fields are resolved from Koin on first access. LazyThreadSafetyMode.NONE takes no
     * lock; userFeatures below uses SYNCHRONIZED instead.
     */
    private val tokenSource: SuspendStringSource by lazy(LazyThreadSafetyMode.NONE) { get<SuspendStringSource>() }
    private val appConfig: AppConfig by lazy(LazyThreadSafetyMode.NONE) { get<AppConfig>() }
    private val feature: Feature by lazy(LazyThreadSafetyMode.NONE){get<Feature>()}
    private val serviceBookingPrefs: ServiceBookingSharedPrefs by lazy(LazyThreadSafetyMode.NONE){get<ServiceBookingSharedPrefs>()}
    private val luxeSessionStore: LuxeSessionStore by lazy(LazyThreadSafetyMode.NONE) { get<LuxeSessionStore>() }
    private val signOutUseCase: RestartSignOutUseCase by lazy(LazyThreadSafetyMode.NONE) { get<RestartSignOutUseCase>() }
    private val userFeatures: FeatureToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FeatureToggles>() }
    private val bookingActions: BookingActions by lazy(LazyThreadSafetyMode.NONE) { get<BookingActions>() }

    init {
        // A non-internal BAIDU store build is moved to the China region and saved at once, so the
        // change outlives this ViewModel. For example, a region of Europe becomes China, while
        // internal builds keep whatever region they have.
        if (appConfig.getBCStore() == BCStore.BAIDU &&
            serverSettings.getRegionType() != RegionType.China &&
            !appConfig.isInternal()) {
            serverSettings.setRegionType(RegionType.China)
            serverSettings.save()
        }
    }

    /**
     * Get array of environment names, with the current server url appended when it is not one of them
     */
    override fun getEnvironmentNames(): Array<String> {
        // All fixed names are copied in order, and the flag is cleared if any of them equals the
        // current server URL exactly. If the URL is "QA", the result has 6 entries; if it is some
        // other custom URL, there are 7 entries with that URL last.
        val strings = arrayListOf<String>()
        var extra = true
        val currentUrl = serverSettings.getServerUrl()
        for (s in environmentNames) {
            if (s == currentUrl) {
                extra = false
            }
            strings.add(s)
        }
        if (extra) {
            strings.add(currentUrl)
        }

        return strings.toTypedArray()
    }

    /**
     * Get array of icl environments
     */
    override fun getIclEnvironmentNames(): Array<String> {
        // The names keep enum declaration order, so an array index equals the ICLEnvironment
        // ordinal.
        return ICLEnvironment.values().map { iclEnvironment ->
            iclEnvironment.name
        }.toTypedArray()
    }

    override fun setCustomUrl(url: String) {
        // save() follows each setter so the change is persisted straight away; the other setters
        // below use the same setter-then-save pattern.
        serverSettings.setCustomUrl(url)
        serverSettings.save()
    }

    // region Server functions

    /**
     * Set selected environment
     */
    override fun setCepmobEnvironment(environment: CepmobEnvironment?) {
        // A null environment is ignored, and nothing is saved.
        environment?.let {
            serverSettings.setCepmobEnvironment(it)
            serverSettings.save()
        }
    }

    override fun getCepmobEnvironmentNames(): Array<String> {
        // The names follow CepmobEnvironment declaration order, so position matches ordinal.
        return CepmobEnvironment.values().map { env ->
            env.name
        }.toTypedArray()
    }

    override suspend fun fetchPrivacyConsent(): VersionedPrivacyConsentDocument? {
        // A new TermsAndConditionsUtil is built over the shared settings on every call; the other
        // fetch methods do the same.
        val utils = TermsAndConditionsUtil(settings)
        return utils.getPrivacyNoticeForTerms()
    }

    override fun getCepmobEnvironment(): CepmobEnvironment {
        return serverSettings.getCepmobEnvironment()
    }

    override fun getServerUrl(): String {
        return serverSettings.getServerUrl()
    }

    override fun getServerEnvironment(): ServerEnvironment {
        return serverSettings.getServerEnvironment()
    }

    override fun signOut() {
        // The sign-out runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            signOutUseCase(SignOutType.NORMAL)
        }
    }

    /**
     * Set selected environment
     */
    override fun setServerEnvironment(environment: ServerEnvironment?) {
        environment?.let {
            serverSettings.setServerEnvironment(it)
            serverSettings.save()
            // Only internal builds persist the chosen environment
            if (appConfig.isInternal()) {
                // Only the enum ordinal is stored, so reordering ServerEnvironment would change
                // what a stored value refers to.
                settings.putInt("serverEnvironment", it.ordinal)
            }
        }
    }
    // endregion

    // region Login functions
    /**
     * Store credentials and login immediately
     */
    override fun storeCredentialsAndLogin(username: String, password: String) {
        // The password is replaced only together with a new username. If the username is
        // unchanged, the stored password is kept and the password argument is ignored; the user is
        // saved and login() runs in both cases.
        if (user.getUsername() != username) {
            user.setUsername(username)
            user.setPassword(password)
        }
        user.save(settings)
        login()
    }


    override fun updateCredentials(username: String, password: String) {
        // Both values are overwritten unless both are already non-empty. For example, a stored
        // username with an empty password gets both replaced.
        if (user.getUsername().isNotEmpty() && user.getPassword().isNotEmpty()) {
            // Keep credentials that are already stored
            return
        }
        // Store credentials
        user.setUsername(username)
        user.setPassword(password)
        user.save(settings)
    }

    override fun updateAccountDetails() {
        // Nothing happens unless EDIT_ACCOUNT_PROFILE is enabled. The update runs in GlobalScope
        // on Main, so it is not tied to this ViewModel, and a null SessionImpl instance makes it a
        // no-op.
        if (userFeatures.isEnabled(FeatureType.EDIT_ACCOUNT_PROFILE)) {
            GlobalScope.launch(Dispatchers.Main) {
                SessionImpl.instance()?.updateAccountDetails()
            }
        }
    }

    fun login() {
        // Reload the session module so a fresh session gets injected
        unloadKoinModules(getSessionModule())
        loadKoinModules(getSessionModule())
        // The `by inject` delegate resolves lazily, on first access in setAndGetSession below.
        // That happens after the module reload, so the session comes from the freshly loaded
        // module and is registered as the shared instance before login starts.
        val session: Session by inject(named("PROD_SESSION"))
        SessionImpl.setAndGetSession(session)
        login(session)

        // Load JWE token info
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                tokenSource().getOrNull()?.let { token ->
                    JweToken(token).let { jwe ->
                        user.setUsername(jwe.getUsername())
                        user.setTokenSub(jwe.getSub())
                        serviceBookingPrefs.userSub = user.getTokenSub()
                        user.save(settings)
                        session.onUserUpdated()
                    }
                }
            }
        }
    }

    override fun login(session: Session) {
        // GlobalScope keeps the login running even if this ViewModel is cleared. An error takes
        // precedence over any warning: it is reported through onLoginError, and nothing is stored
        // or started.
        GlobalScope.launch(Dispatchers.Main) {
            val (loginResult, loginErrors) = session.login(context)
            val error = loginErrors.getError()
            val warning = loginErrors.getWarning()
            if (error != null) {
                onLoginError(error)
                return@launch
            }
            // These steps run one after another on IO, and all of them finish before any result is
            // sent to the delegate.
            withContext(Dispatchers.IO) {
                luxeSessionStore.store(SessionUser.from(user))
                bookingActions.invoke()
                loadCbvSession()
                session.onLoggedIn()
                session.startServices()
            }
            // A missing paired vehicle still completes the login after the dialog is dismissed
            when {
                warning is VocmoNotFoundError -> showVehicleUnpairedDialog(warning.vehicleName) {
                    onLoginResult(loginResult)
                }
                // When there is no warning, the result goes through unchanged. Any other warning
                // keeps the result only when it is VEHICLE_SELECTED and otherwise turns it into
                // UNKNOWN_ERROR; for example, a non-VOCMO warning with any other result type
                // reports UNKNOWN_ERROR.
                warning == null -> onLoginResult(loginResult)
                loginResult == LoginResultType.VEHICLE_SELECTED -> onLoginResult(loginResult)
                else -> onLoginResult(LoginResultType.UNKNOWN_ERROR)
            }
        }
    }

    suspend fun loadCbvSession() {
        // The Boolean is looked up under the journey qualifier. Subscriptions are loaded only when
        // both this flag and the CBV config flag are true.
        val isJourneyEnabled = getKoin().get<Boolean>(journeyEnabledQualifier())
        if (appConfig.isCbvEnabled() && isJourneyEnabled) {
            get<CbvSession>().loadSubscriptions()
        }
    }

    private fun onLoginResult(loginResult: LoginResultType?) {
        // onLoginFinished is called before the result is delivered.
        delegate.onLoginFinished()
        // Send back login result
        delegate.onLoginResult(loginResult!!)
    }

    private fun onLoginError(tspError: Throwable) {
        // Any IOException, including its subclasses, maps to NO_NETWORK; every other throwable
        // maps to UNKNOWN_ERROR.
        if (tspError is IOException) {
            delegate.onLoginResult(LoginResultType.NO_NETWORK)
        } else {
            delegate.onLoginResult(LoginResultType.UNKNOWN_ERROR)
        }
    }

    private fun showVehicleUnpairedDialog(vehicleName: String, onDismiss: () -> Unit) {
        // The analytics event is tracked before the dialog is built, so it is recorded even if
        // showing the dialog fails.
        get<AnalyticsTracker>().trackEvent("icup_vehicle_unpaired_popup")

        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            getLocalizedString(
                R.string.vehicleDeviceConnections_notPairedAlert_title,
                vehicleName
            )
        )
        builder.setPositiveButton(R.string.vehicleDeviceConnections_action_ok) { _, _ ->
            onDismiss()
        }
        // Because the dialog cannot be cancelled, OK is the only way to close it. onDismiss, and
        // with it the login result, runs only after that tap.
        builder.setCancelable(false)
        builder.show()
    }

    // endregion Login functions

    override fun setServiceBookingEndPoint(endPoint: EndPoint?){
        // A null endpoint is ignored, and nothing is saved.
        if(endPoint != null) {
            serverSettings.setServiceBookingEndPoint(endPoint)
            Pair("SERVICE_BOOKING_BASE_URL_PROPERTY", endPoint)
            serverSettings.save()
        }
    }

    /**
     * Set selected environment
     */
    override fun setLuxeEnvironment(environment: LuxeEnvironment?) {
        // A null LUXE environment leaves the settings untouched.
        environment?.let {
            serverSettings.setLuxeEnvironment(it)
            serverSettings.save()
        }
    }

    override fun getLuxeEnvironment(): LuxeEnvironment {
        return serverSettings.getLuxeEnvironment()
    }

    override fun setIclEnvironment(environment: ICLEnvironment?) {
        // A null ICL environment is ignored, and nothing is saved.
        environment?.let {
            serverSettings.setIclEnvironment(it)
            serverSettings.save()
        }
    }

    override fun setLuxeEndPoint(endPoint: LuxeEndPoint?){
        // A null LUXE endpoint is ignored, and nothing is saved.
        if(endPoint != null) {
            serverSettings.setLuxeEndPoint(endPoint)
            Pair("SERVICE_BOOKING_LUXE_BASE_URL_PROPERTY", endPoint)
            serverSettings.save()
        }
    }

    /**
     * Set selected environment
     */
    override fun setLuxeRegion(region: LuxeRegion?) {
        // A null region is ignored, and nothing is saved.
        region?.let {
            serverSettings.setLuxeRegion(it)
            serverSettings.save()
        }
    }

    override fun getServiceBookingEndPoint(): EndPoint {
        return serverSettings.getServiceBookingEndPoint()
    }

    override fun getLuxeRegion(): LuxeRegion {
        return serverSettings.getLuxeRegion()
    }

    override fun getIclEnvironment(): ICLEnvironment {
        return serverSettings.getIclEnvironment()
    }

    override fun getUsername(): String {
        // The name comes from the shared user, so after login it may be the token's username
        // rather than the typed one.
        return user.getUsername()
    }

    override fun getPassword(): String {
        return user.getPassword()
    }
    override fun getSettingsVersion(): Int {
        // The settings version comes only from the current region type, through toSettingsVersion.
        return serverSettings.getRegionType().toSettingsVersion()
    }

    override fun restoreEnvironment(): Session {
        // An existing session is returned as is, so calling this after login() gives back that
        // same session without restoring again.
        val session = SessionImpl.instance()
        if (session != null) {
            return session
        }
        // This uses the same module reload and registration as login(), but it calls restore()
        // instead of starting a login.
        unloadKoinModules(getSessionModule())
        loadKoinModules(getSessionModule())
        val restoredSession: Session by inject(named("PROD_SESSION"))
        SessionImpl.setAndGetSession(restoredSession)
        restoredSession.restore()
        return restoredSession
    }

    override fun getResetPasswordUrl(): String {
        // The repository is resolved from Koin on each call, and it builds the URL for the
        // reset-password type.
        return get<AuthenticationUrlRepository>().getUrl(UrlType.RESET_PASSWORD)
    }

    override suspend fun fetchVersionedDocument(): VersionedDocument? {
        val utils = TermsAndConditionsUtil(settings)
        return utils.getTermsOfServiceForConsent()
    }

    override suspend fun fetchPrivacyConsentedDocument(): PrivacyConsentedDocument? {
        val utils = TermsAndConditionsUtil(settings)
        return utils.getDefaultLastConsentedPrivacyNotice()
    }

    override suspend fun fetchVersionedPrivacyConsent(): VersionedPrivacyConsentDocument? {
        val utils = TermsAndConditionsUtil(settings)
        return utils.getDefaultPrivacyNotice()
    }

    override suspend fun fetchPrivacyConsentedDocumentAlt(): PrivacyConsentedDocument? {
        val utils = TermsAndConditionsUtil(settings)
        return utils.getLastConsentedPrivacyNoticeForTerms()
    }

    /**
     * The selected region's name from the region picker's list (same order as the picker's
     * positions); a region the picker does not list shows its code.
     */
    override fun getRegionData(): String {
        val regionType = serverSettings.getRegionType()
        // The list order must match the order of R.array.all_server_regions. For example,
        // NorthAmerica gives index 1 and the array's second string.
        val index = listOf(
            RegionType.Europe, RegionType.NorthAmerica, RegionType.SouthAmerica,
            RegionType.China, RegionType.Africa, RegionType.Oceania
        ).indexOf(regionType)
        val names = context.resources.getStringArray(R.array.all_server_regions)
        // A region missing from the list gives index -1, and an index past the array's end also
        // gives null, so both cases fall back to regionString.
        return names.getOrNull(index) ?: regionType.regionString
    }

    /**
     * Set the region type and save the server settings
     */
    override fun setRegionType(regionType: RegionType) {
        // The init-time China override is not applied here, so any region can be set and saved.
        serverSettings.setRegionType(regionType)
        serverSettings.save()
    }
}
