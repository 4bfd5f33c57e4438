/*
 * Drives the sign-in screen: it reacts to view events, runs authentication through one of two use
 * cases depending on whether MFA is enabled, and routes the outcome to navigation, analytics and
 * the presentable. Most dependencies are lambdas invoked at each use, so use cases, build type and
 * environment lists are obtained again on every call. Sign-in clicks, quick sign-in and the error
 * callbacks all end up in the private authenticate and handleFailure pair, which own the loading
 * indicator and the choice between an inline error and the error screen. onStart populates the
 * region and, outside release builds, the co-dev environment and a one-time quick sign-in.
 */
package com.galrebex.auth.ui.signin

import authinit.InitAuthenticationUseCase
import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.domain.InvalidCredentialsException
import com.galrebex.auth.domain.usecase.AuthenticateUseCase
import com.galrebex.auth.quicksignin.domain.entity.QuickSignInCredentials
import com.galrebex.codev.domain.entity.CoDevEnvironment
import com.galrebex.codev.domain.usecases.SetSelectedCoDevEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import authresult.AuthResult
import buildconfig.BuildType
import presenter.SignInPresentable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SignInViewOrchestratorImpl(
    private val presentable: SignInPresentable,
    private val navigation: SignInNavigation,
    private val analytics: SignInAnalytics,
    private val authenticateUseCase: () -> AuthenticateUseCase,
    private val initAuthenticationUseCase: () -> InitAuthenticationUseCase,
    private val isMFAEnabled: suspend () -> Boolean,
    private val getBuildTypeUseCase: () -> BuildType,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getCoDevEnvironmentsUseCase: () -> List<CoDevEnvironment>,
    private val getSelectedCoDevEnvironmentUseCase: suspend () -> CoDevEnvironment,
    private val setSelectedCoDevEnvironmentUseCase: SetSelectedCoDevEnvironmentUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val getSelectedQuickSignInCredentialsUseCase: () -> QuickSignInCredentials?,
    private val clearSelectedQuickSignInCredentialsUseCase: () -> Unit,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    SignInViewOrchestrator {

    /**
     * Every non-null failure is tracked; only a non-null failure other than
     * InvalidCredentialsException opens the error screen, pushed rather than replacing. Null and
     * invalid credentials both go to the inline error, so the error callbacks that pass null show
     * an inline error with no analytics event.
     */
    private fun handleFailure(failure: AuthenticationException?) {
        failure?.let(analytics::trackFailure)

        if (failure != null && failure !is InvalidCredentialsException) {
            navigation.navigateToError(
                error = failure,
                shouldReplace = false,
            )
        } else {
            presentable.showError(failure = failure)
        }
    }

    /**
     * Loading is switched on before the coroutine starts and off only after either branch has run
     * its success or failure handling, so navigation happens while loading is still set.
     */
    private fun authenticate(username: String, password: String) {
        presentable.setLoading(loading = true)
        viewCoroutineScope.launch {
            if (!isMFAEnabled()) {
                // A failure that is not an AuthenticationException is cast to null, so it is
                // shown inline and not tracked.
                authenticateUseCase().invoke(username, password).onSuccess {
                    analytics.trackSignInSuccess()
                    navigation.navigateToSetup()
                }.onFailure { handleFailure(failure = it as? AuthenticationException) }
            } else {
                // With MFA the result picks the destination: NoSession goes to setup like the
                // non-MFA path, while an AuthSession is handed to the home screen.
                initAuthenticationUseCase().invoke(username, password).onSuccess {
                    analytics.trackSignInSuccess()
                    when (val authResult = it) {
                        is AuthResult.NoSession -> navigation.navigateToSetup()
                        is AuthResult.AuthSession -> navigation.navigateToHome(session = authResult)
                    }
                }.onFailure { handleFailure(failure = it as? AuthenticationException) }
            }
            presentable.setLoading(loading = false)
        }
    }

    override fun onAuthenticationError() {
        handleFailure(failure = null)
    }

    fun showProgress() {
        presentable.showProgress(show = true)
    }

    fun presentSelectedCoDevEnvironment() {
        // The list is fetched synchronously, but the selected environment comes from a suspend use
        // case in a separate launch, so it may be shown after the list.
        presentable.showCoDevEnvironments(getCoDevEnvironmentsUseCase())
        launchInView {
            presentable.showCoDevEnvironment(coDevEnvironment = getSelectedCoDevEnvironmentUseCase())
        }
    }

    fun presentRegions() {
        collect(getSelectedRegionFlow()) {
            presentable.showRegion(it)
        }
    }

    override fun onQuickSignInError() {
        handleFailure(failure = null)
    }

    /**
     * The display is updated only when storing the selection succeeds; on failure the previously
     * shown environment stays.
     */
    override fun onCoDevEnvironmentSelected(environment: CoDevEnvironment) {
        launchInView {
            setSelectedCoDevEnvironmentUseCase(environment).onSuccess {
                presentable.showCoDevEnvironment(
                    coDevEnvironment = environment,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentRegions()

        // A build that is neither release nor debug still gets the progress indicator and co-dev
        // picker, but tryQuickSignIn does nothing there.
        if (!getBuildTypeUseCase().isRelease) {
            showProgress()
            presentSelectedCoDevEnvironment()
            tryQuickSignIn()
        }

        analytics.trackScreenView()
    }

    override fun onSignInClick(username: String, password: String) {
        // trackSignInClick runs before authenticate, which launches its own coroutine in
        // viewCoroutineScope instead of suspending here.
        launchInView {
            analytics.trackSignInClick()
            authenticate(username = username, password = password)
        }
    }

    fun tryQuickSignIn() {
        if (getBuildTypeUseCase().isDebug) {
            getSelectedQuickSignInCredentialsUseCase()?.let { credentials ->
                clearSelectedQuickSignInCredentialsUseCase()
                authenticate(username = credentials.username, password = credentials.password)
            }
        }
    }

    override fun onHelpClick() {
        navigation.navigateToHelp()
    }

    override fun onBackClick() {
        navigation.navigateBack()
    }
}
