/*
 * Drives the error screen. On start it records the failure in analytics and, for develop and
 * release-candidate builds only, pushes the failure text to the view. Retry records analytics and
 * then navigates up with the retry flag. Sign-out records analytics and then runs the normal
 * sign-out inside the base class's launchUnit block.
 */
package com.galrebex.auth.ui.errors.unknown

import app.buildinfo.BuildType
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.ui.errors.unknown.UnknownErrorContract.FailureHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class UnknownErrorViewOrchestratorImpl(
        private val presentable: FailureHandler,
        private val navigation: UnknownErrorNavigator,
        private val analytics: UnknownErrorAnalytics,
        viewCoroutineScope: CoroutineScope,
        private val signOutUseCase: RestartSignOutUseCase,
        private val failure: String?,
        private val authenticatorProcess: String,
        private val getBuildTypeUseCase: () -> BuildType
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UnknownErrorOrchestrator {

    private fun showFailure() {
        val type = getBuildTypeUseCase()
        // Show failure message only on develop and release candidate build types
        if (type.isDevelop || type.isReleaseCandidate) {
            // A null failure is passed on as an empty string.
            presentable.showFailure(failure = failure ?: "")
        }
    }

    override fun onRetryClick() {
        analytics.trackRetry(authenticatorProcess)
        navigation.navigateToRetry()
    }

    override fun onSignOutClick() {
        launchUnit {
            analytics.trackSignOut(authenticatorProcess)
            signOutUseCase(SignOutType.NORMAL)
        }
    }

    override fun onBackPressed() = true

    override fun onStart() {
        super.onStart()
        // Analytics receives the raw failure, null included, on every start whatever the build
        // type. The view is updated only after that.
        analytics.trackFailure(authenticatorProcess, failure)
        showFailure()
    }
}
