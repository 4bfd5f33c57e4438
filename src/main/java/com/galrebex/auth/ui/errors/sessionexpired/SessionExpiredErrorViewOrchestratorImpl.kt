/*
 * Runs the session-expired flow. On start it records a screen view, signs out through the
 * RestartSignOutUseCase with INVALID_REFRESH_TOKEN and false, and then emits true into a replaying
 * shared flow. Closing, or pressing back, records the tap and waits for that emission before
 * calling the SignOutUseCase with INVALID_REFRESH_TOKEN.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

@Suppress("DEPRECATION", "ComplexInterface")
internal class SessionExpiredErrorViewOrchestratorImpl(
    navigation: BackNavigationDelegate,
    private val analytics: SessionExpiredAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val signOutUseCase: RestartSignOutUseCase,
    private val restartApplicationUseCase: SignOutUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    SessionExpiredErrorOrchestrator {

    /**
     * This flow is used to run the restart app alone after the sign out
     */
    private val sessionExpiredFlow = MutableSharedFlow<Boolean>(replay = 1)

    override fun onCloseClick() {
        launchUnit {
            analytics.trackCloseTap()
            // Suspends until onStart's sign-out has emitted true; replay = 1 lets a close that
            // arrives after that emission still see it and proceed at once.
            sessionExpiredFlow.first { it }
            restartApplicationUseCase.signOut(SignOutType.INVALID_REFRESH_TOKEN)
        }
    }

    override fun onBackPressed(): Boolean {
        onCloseClick()
        return true
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()

        launchUnit {
            signOutUseCase(SignOutType.INVALID_REFRESH_TOKEN, false)
            sessionExpiredFlow.emit(true)
        }
    }
}
