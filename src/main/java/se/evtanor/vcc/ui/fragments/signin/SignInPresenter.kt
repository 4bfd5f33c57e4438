/*
 * Drives the sign-in screen by reading and writing the shared `viewData` fields and calling
 * navigation, analytics and crash reporting. On the first `start` it loads region-specific
 * accounts and environments, country codes and the current policy version. If the user is already
 * authenticated, it then either signs out or starts automatic sign-in. Manual sign-in configures
 * the selected environment and then runs the sign-in use case on the IO dispatcher. Every outcome
 * goes through `handleAuthResult` for navigation or `handleError` for reporting and display.
 * `viewData.busy` is set while a sign-in runs and makes back presses be swallowed.
 */
package se.evtanor.vcc.ui.fragments.signin

import logging.Logger as Logger2
import com.galrebex.authentication.domain.AuthenticationException
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.car.network.cnepmob.CnepmobDependenciesUseCase
import com.galrebex.car.network.cnepmob.CnepmobServer
import com.galrebex.kotlin.reportUnexpected
import com.galrebex.presentation.mvpvm.VocPresenter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.galrebex.observability.crashes.domain.CrashReporter
import app.extensions.logResult as logFailure
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.domain.auth.AutoSignInUseCase
import se.evtanor.vcc.domain.auth.SignInResult
import se.evtanor.vcc.domain.auth.SignInUseCase
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import se.evtanor.vcc.domain.environment.EnvironmentProviderFactory
import se.evtanor.vcc.domain.environment.SetUpCepmobEnvironmentUseCase
import se.evtanor.vcc.domain.user.GetSelectedRegionUseCase
import com.galrebex.environment.data.EnvironmentRepository
import com.galrebex.auth.domain.usecase.SignOutType
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.newbie.usecase.GetNewbieMemberUseCase
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.PolicyUpdateRepository
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.PrivacyVersion
import se.evtanor.vcc.ui.fragments.signin.countrycode.CountryAndRegionCodeRepository
import se.evtanor.vcc.vehicle.VehiclesSyncException

/**
 * The `create...UseCase` factories are invoked on every sign-in, auto sign-in or sign-out, so each
 * attempt gets its own use case. The base class receives a callback that writes `viewData.busy`.
 */
class SignInPresenter(
    viewData: SignInViewData,
    private val navigation: SignInNavigation,
    private val analytics: SignInAnalytics,
    private val countryAndRegionCodeRepository: CountryAndRegionCodeRepository,
    private val environmentRepository: EnvironmentRepository,
    private val setupEnvironmentUseCase: EnvironmentProviderFactory,
    private val supportsCnepmobUrlDiscoveryUseCase: () -> Boolean,
    private val getCepmobEvinronmentUseCase: () -> CepmobEnvironment,
    private val loadCnepmobDependenciesUseCase: CnepmobDependenciesUseCase,
    private val setUpCepmobEnvironmentUseCase: SetUpCepmobEnvironmentUseCase,
    private val createSignInUseCase: () -> SignInUseCase,
    private val createSignOutUseCase: () -> RestartSignOutUseCase,
    private val createAutoSignInUseCase: () -> AutoSignInUseCase,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val getNewbieMemberUseCase: GetNewbieMemberUseCase,
    private val policyUpdateRepository: PolicyUpdateRepository,
    private val crashlytics: CrashReporter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getSelectedRegionUseCase: GetSelectedRegionUseCase,
    coroutineScope: CoroutineScope = viewData.coroutineScope
) : VocPresenter<SignInViewData>(
    viewData,
    navigation,
    analytics,
    { state: Boolean -> viewData.busy.value = state },
    coroutineScope
) {

    // Stays null until `start` reads it, and the privacy and service-terms clicks do nothing while
    // it is null.
    private var privacyVersion: PrivacyVersion? = null

    // Set when auto sign-in launches and never cleared, so analytics can tell failures after an
    // auto sign-in from manual ones.
    private var autoSignInStarted: Boolean = false

    // Starts true and is cleared by the first `startOnce`, which makes the initial setup in
    // `start` run once per presenter.
    private var pendingStart: Boolean = true

    companion object {
        private const val TAG = "SignInPresenter"
    }

    fun onCreateAccountClick() {
        analytics.trackCreateAccount()
        navigation.openCreateAccount()
    }

    fun onPrivacyClick() {
        privacyVersion?.privacy?.let(navigation::openPrivacy)
    }

    fun onServiceTermsClick() {
        privacyVersion?.service?.let(navigation::openService)
    }

    fun onHelpClick() {
        navigation.openHelp()
    }

    fun onEnvironmentSelected() {
        launch {
            setupEnvironment()
        }
    }

    // Without a selected account the click only tracks analytics. Otherwise the environment is
    // configured before sign-in so the credentials go to that environment.
    fun onSignInClick() {
        launch {
            Logger2.debug(TAG, "onSignInClick called.")
            analytics.trackSignInClick()
            val account = viewData.selectedAccount.value ?: return@launch
            Logger2.debug(TAG, "saving debug environment $account")
            setupEnvironment()
            performSignIn()
        }
    }

    // Skips environment setup and retries against whatever environment is already configured.
    fun onRetrySignIn() {
        launch {
            analytics.trackRetrySignIn()
            performSignIn()
        }
    }

    fun onSignOut() {
        launch {
            analytics.trackSignOut()
            signOut()
        }
    }

    override fun start() {
        super.start()
        // Region setup comes first because it fills `selectedAccount`, which environment setup
        // needs. The sign-in check blocks the calling thread until authentication status is known.
        startOnce {
            setupRegion()
            setupCountryAndRegionCode()
            privacyVersion = policyUpdateRepository.currentVersion()

            whenIsSignedIn {
                if (isNewbieMember()) {
                    signOut()
                } else {
                    autoSignIn()
                }
            }
        }
    }

    // Runs the block only on the first start.
    fun startOnce(block: () -> Unit) {
        // The flag is cleared before the block runs, so a later `start` skips the block even if
        // this one threw.
        if (pendingStart) {
            pendingStart = false
            block()
        }
    }

    private fun setupCountryAndRegionCode() {
        launch {
            // On failure `countryCodes` keeps its previous value.
            countryAndRegionCodeRepository().onSuccess { codes ->
                viewData.countryCodes.value = codes
            }
        }
    }

    private suspend fun setupEnvironment() {
        // With URL discovery on, dependencies for the server matching the chosen environment are
        // loaded first. This requires `viewData.environment` to hold a `CepmobEnvironment`.
        if (supportsCnepmobUrlDiscoveryUseCase()) {
            val env = (viewData.environment.value as CepmobEnvironment).toCnepmobServer()
            loadCnepmobDependenciesUseCase(env)
        }

        // Environment configuration happens only when an account is selected. A failure of
        // `setupEnvironmentUseCase` is logged and otherwise ignored.
        viewData.selectedAccount.value?.let { account ->
            setUpCepmobEnvironmentUseCase(
                viewData.environment.value as CepmobEnvironment,
            )
            setupEnvironmentUseCase(account).logFailure(TAG, "setupEnvironmentUseCase")
        }
    }

    fun setupEnvironments(region: RegionType) {
        // The three lookups are independent. A failed one leaves only its own field unchanged.
        environmentRepository.accountsFor(region).onSuccess {
            viewData.accounts.value = it
        }
        environmentRepository.environmentFor(region).onSuccess { account ->
            viewData.selectedAccount.value = account
            // Configures the environment only for a signed-out user, blocking the caller while it
            // runs.
            whenIsNotSignedIn {
                setupEnvironment()
            }
        }
        environmentRepository.allEnvironments().onSuccess { environments ->
            viewData.environments.value = environments
        }
    }

    private fun whenIsSignedIn(block: () -> Unit) {
        // `runBlocking` holds the calling thread until the authentication check and the block have
        // both finished.
        runBlocking {
            if (getIsAuthenticatedUseCase()) {
                block()
            }
        }
    }

    fun whenIsNotSignedIn(block: suspend () -> Unit) {
        runBlocking {
            if (getIsAuthenticatedUseCase().not()) {
                block()
            }
        }
    }

    // A failed member lookup counts the same as a missing member.
    private fun isNewbieMember(): Boolean {
        // With the newbie feature off this is always false. With it on, a lookup returning null or
        // failing gives true, so `start` signs the user out. A lookup returning a member gives
        // false, so `start` auto-signs in.
        val newbieEnabled = viewData.configuration.newbieEnabled

        if (newbieEnabled) {
            val memberResult = getNewbieMemberUseCase()
            val isNotNewbieMember = runCatching { memberResult.getOrThrow() == null }
            if (isNotNewbieMember.isFailure || isNotNewbieMember.getOrDefault(false)) {
                return true
            }
        }
        return false
    }

    private fun autoSignIn() {
        launch {
            // The flag is set before anything can fail, so errors from this attempt are tracked as
            // auto sign-in.
            autoSignInStarted = true

            if (supportsCnepmobUrlDiscoveryUseCase()) {
                // Uses the environment from `getCepmobEvinronmentUseCase`, not the one selected in
                // the view, because no user choice is involved here.
                val env = getCepmobEvinronmentUseCase().toCnepmobServer()
                loadCnepmobDependenciesUseCase(env)
            }

            val autoSignInUseCase = createAutoSignInUseCase()
            viewData.busy.value = true
            // Only the use case call runs on `ioDispatcher`. Result handling returns to the
            // launching context.
            val result = withContext(ioDispatcher) { autoSignInUseCase() }
            result.onSuccess { handleAuthResult(it) }
            result.onFailure { handleError(it) }
            result.logFailure(TAG, "autoSignInUseCase")
        }
    }

    private suspend fun performSignIn() {
        Logger2.debug(TAG, "perform sign in called.")
        // A missing username or password ends the attempt without setting `busy` or reporting
        // anything.
        val username = viewData.loginIdentifier.value ?: return
        val password = viewData.password.value ?: return
        viewData.busy.value = true
        // Clears the previous error so the view shows no stale failure during this attempt.
        viewData.loginError.value = null
        val signInUseCase = createSignInUseCase()
        val result =
            withContext(ioDispatcher) { signInUseCase(username, password) }
        result.onSuccess { handleAuthResult(it) }
        result.onFailure { handleError(it) }
        result.logFailure(TAG, "signInUseCase")
    }

    private fun handleError(e: Throwable) {
        // Chooses how to report the error. Credential, refresh-token and lock errors go to
        // `reportUnexpected` instead of the crash reporter. A `VehiclesSyncException` records each
        // nested failure separately. Any other error is recorded as is.
        when {
            e is AuthenticationException.InvalidCredentialsException ||
                e is AuthenticationException.InvalidRefreshTokenException ||
                e is AuthenticationException.AccountLockedException -> {
                reportUnexpected()
            }

            e is VehiclesSyncException -> {
                e.failures.forEach { error ->
                    crashlytics.recordException(error)
                }
            }

            else -> {
                crashlytics.recordException(e)
            }
        }
        analytics.trackError(autoSignInStarted, e)
        viewData.loginError.value = e
        // Invalid credentials call `reportUnexpected` again instead of the login-error navigation.
        // Every other error, including a locked account, is shown through navigation.
        when {
            e is AuthenticationException.InvalidCredentialsException ->
                reportUnexpected()
            else -> navigation.showLoginError(e)
        }
        // Only the error path clears `busy` here.
        viewData.busy.value = false
    }

    private fun handleAuthResult(result: SignInResult) {
        when (result) {
            SignInResult.Authenticated -> navigation.goToHome()
            SignInResult.Unauthenticated -> navigation.goToSetup()
            is SignInResult.Error -> navigation.showError(result.error)
            SignInResult.Locked -> navigation.goToLocked()
            is SignInResult.Retry -> {
                analytics.trackFailure(autoSignInStarted, result.error)
                handleAuthResult(result.next)
            }
        }
    }

    private fun signOut() {
        launchTask {
            // A fresh sign-out use case runs with the `NORMAL` sign-out type.
            createSignOutUseCase()(SignOutType.NORMAL)
        }
    }

    private fun setupRegion() {
        // The region is read synchronously, stored in `regionType`, and then used to load its
        // environments.
        val region = getSelectedRegionUseCase()
        viewData.regionType.value = region
        setupEnvironments(region)
    }

    fun resetSignInState() {
        analytics.trackReset()
        navigation.close()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so the screen cannot be left while a sign-in is
        // running.
        if (viewData.busy.value) {
            return true
        }

        return super.onBackPressed()
    }

    // Maps each of the four environment constants to its discovery server.
    private fun CepmobEnvironment.toCnepmobServer(): CnepmobServer = when (this) {
        CepmobEnvironment.test1Environment -> CnepmobServer.TEST
        CepmobEnvironment.test2Environment -> CnepmobServer.TEST2
        CepmobEnvironment.qaEnvironment -> CnepmobServer.QA
        CepmobEnvironment.prodEnvironment -> CnepmobServer.PROD
    }
}
