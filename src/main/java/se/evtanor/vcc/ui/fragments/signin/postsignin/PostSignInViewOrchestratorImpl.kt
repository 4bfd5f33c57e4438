/*
 * Drives the post-sign-in flow: on the first start it records startup and login-attempt analytics,
 * runs the sign-in use case and routes the outcome. Successful results go through dispatchResult,
 * which maps each SignInResult to a navigator call; update, consent and root-warning results
 * register a callback that re-dispatches the wrapped original result. Failures go to the crash
 * reporter unless they are token or IO errors, are reshaped into a more readable throwable, and
 * are shown with a retry that reruns the use case.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.auth.domain.IOException
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.crashes.domain.CrashReporter
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.evtanor.vcc.domain.auth.SignInResult
import se.evtanor.vcc.domain.auth.SignInUseCase
import se.evtanor.vcc.vehicle.repository.VehiclesSyncException
import se.evtanor.vcc.vehicle.vocmo.findVocmoIoFailure

internal class PostSignInViewOrchestratorImpl(
    private val navigation: PostSignInActions,
    private val analytics: PostSignInAnalytics,
    private val postSignInUseCase: SignInUseCase,
    private val isAutoSignIn: Boolean,
    private val crashReporter: CrashReporter,
    private val supportsComposeNavigation: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
    private val retryCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PostSignInLifecycleView {

    /**
     * Guards startOnce so that later onStart calls, such as returning from the background, do not
     * repeat sign-in; nothing in this class sets it back to true.
     */
    private var startPending = true

    override fun onStart() {
        super.onStart()
        runOnce {
            startOnce()
        }
    }

    private fun startOnce() {
        analytics.trackAppStartup(isAutoSignIn)
        analytics.trackLoginAttempt(isAutoSignIn)
        launchUnit {
            postSignInUseCase(
                isAutoSignIn = isAutoSignIn
            ).onSuccess {
                dispatchResult(it)
            }.onFailure {
                handleSignInFailure(it)
            }
        }
    }

    private fun Throwable.reportFailure() = when (this) {
        is InvalidRefreshTokenException -> Unit
        is IOException -> Unit
        is VehiclesSyncException -> reportSyncFailures()
        else -> crashReporter.reportNonFatal(this)
    }

    /**
     * Reports each inner failure only when findVocmoIoFailure finds nothing; a sync exception with
     * such a failure is treated like an IOException and is not reported.
     */
    private fun VehiclesSyncException.reportSyncFailures() {
        this
            .takeIf { this.mapSyncFailure() == null }
            ?.failures
            ?.forEach {
                crashReporter.reportNonFatal(it)
            }
    }

    private fun Throwable.mapSyncFailure() = when (this) {
        is VehiclesSyncException -> this
            .findVocmoIoFailure()
            ?.let {
                IOException(it.message)
            }
        else -> null
    }

    /**
     * Summarizes using only the first inner failure, giving for example "Vehicle sync exception:
     * timeout".
     */
    private fun Throwable.toSyncExceptionMessage() = when (this) {
        is VehiclesSyncException -> Throwable(
            message = "Vehicle sync exception: ${failures.first().message}"
        )
        else -> null
    }

    /**
     * Launched on Main in the retry scope instead of the view scope, so the rerun uses the scope
     * passed in as applicationCoroutineScope.
     */
    private fun onRetrySignIn() = retryCoroutineScope.launch(Dispatchers.Main) {
        postSignInUseCase(
            isAutoSignIn = isAutoSignIn
        ).onSuccess {
            dispatchResult(it)
        }.onFailure {
            handleSignInFailure(it)
        }
    }

    private fun handleSignInFailure(failure: Throwable) {
        failure.reportFailure()
        // Order of precedence: a Vocmo IO failure becomes an IOException, any other sync exception
        // becomes its summary message, and every other failure is shown as it is.
        val prettyFailure = failure.mapSyncFailure()
            ?: failure.toSyncExceptionMessage()
            ?: failure

        navigation.showError(prettyFailure, isAutoSignIn) {
            onRetrySignIn()
        }
    }

    /**
     * When the Compose check passes, the main tab destination opens; otherwise the task restarts
     * on the bottom-tabs activity.
     */
    private fun navigateAfterSignIn() {
        if (supportsComposeNavigation()) {
            navigation.showLoading()
        } else {
            navigation.hideLoading()
        }
    }

    private fun dispatchResult(result: SignInResult): Unit = when (result) {
        is SignInResult.NoAvailableVehicle -> navigation.retry()
        is SignInResult.VehicleSelected -> navigateAfterSignIn()
        is SignInResult.AvailableVehicles -> navigation.navigateHome()
        is SignInResult.RequiredUpdate -> navigation.navigateBack()
        is SignInResult.RecommendedUpdate -> navigation.setSkipAction {
            // Runs when the recommended-update screen reports skip, continuing with the result
            // that was waiting behind the update prompt.
            dispatchResult(result.originalResult)
        }
        is SignInResult.RecoveryResult -> dispatchResult(result.result)
        is SignInResult.InviteSuccess -> navigation.signOut()
        SignInResult.InviteFailed -> navigation.signOut()
        is SignInResult.RequiredPrivacyConsent -> navigation.setCompleteAction {
            dispatchResult(result.originalResult)
        }
        is SignInResult.RootDetectionWarning -> navigation.setContinueAction {
            dispatchResult(result.originalResult)
        }
    }

    // Runs the block only on the first start of this orchestrator.
    private fun runOnce(block: () -> Unit) {
        if (startPending) {
            startPending = false
            block()
        }
    }
}
