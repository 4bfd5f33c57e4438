/*
 * Backs the auth error screen. On start it runs a traced span named after the failure, and inside
 * it reports the failure string to the presentable sink, but only on develop or release-candidate
 * builds. Dismissing the screen launches a normal sign-out. Both actions go through launchUnit on
 * the coroutine scope given to the base orchestrator.
 */
package com.galrebex.auth.ui.autherror

import app.buildinfo.BuildType
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import tracing3.SpanRunner

class AuthErrorViewOrchestratorImpl(
    private val presentable: AuthErrorContract.FailureSink,
    navigation: AuthErrorNavigation,
    coroutineScope: CoroutineScope,
    private val getBuildTypeUseCase: () -> BuildType,
    private val signOutUseCase: RestartSignOutUseCase,
    private val failure: String?,
    private val signInWithSpanUseCase: SpanRunner,
) : BaseViewOrchestrator(navigation, coroutineScope),
    AuthErrorOrchestrator {

    // Failure details are only shown on develop and release-candidate builds.
    private fun showFailureIfNeeded() {
        if (getBuildTypeUseCase().run { isDevelop || isReleaseCandidate }) {
            // A null failure reports nothing, so the screen's debug text stays hidden.
            failure?.let(presentable::reportFailure)
        }
    }

    override fun onAuthErrorDismissed() {
        launchUnit {
            // NORMAL is the sign-out type passed for a user-chosen dismissal of this screen.
            signOutUseCase(SignOutType.NORMAL)
        }
    }

    override fun onStart() {
        launchUnit {
            // The span name is built from the failure string, so a null failure appears as "null"
            // in it.
            signInWithSpanUseCase("Web sign in failed with $failure") {
                showFailureIfNeeded()
            }
        }
    }
}
