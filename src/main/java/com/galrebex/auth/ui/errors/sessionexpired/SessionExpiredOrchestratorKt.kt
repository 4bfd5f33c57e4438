/*
 * Factory on the orchestrator interface's companion that builds the internal implementation. It
 * passes its five dependencies through unchanged and in the same order, so callers only see
 * SessionExpiredErrorOrchestrator.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutUseCase
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun SessionExpiredErrorOrchestrator.Companion.createOrchestrator(
    navigation: BackNavigationDelegate,
    analytics: SessionExpiredAnalytics,
    viewCoroutineScope: CoroutineScope,
    signOutUseCase: RestartSignOutUseCase,
    restartApplicationUseCase: SignOutUseCase,
): SessionExpiredErrorOrchestrator = SessionExpiredErrorViewOrchestratorImpl(
    navigation,
    analytics,
    viewCoroutineScope,
    signOutUseCase,
    restartApplicationUseCase,
)
