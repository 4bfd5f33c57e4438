/*
 * Builds the orchestrator by passing every argument unchanged to the internal
 * UnknownErrorViewOrchestratorImpl and returning it typed as the interface.
 */
package com.galrebex.auth.ui.errors.unknown

import app.buildinfo.BuildType
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import kotlinx.coroutines.CoroutineScope

fun UnknownErrorOrchestrator.Companion.createOrchestrator(
        presentable: UnknownErrorContract.FailureHandler,
        navigation: UnknownErrorNavigator,
        analytics: UnknownErrorAnalytics,
        viewCoroutineScope: CoroutineScope,
        signOutUseCase: RestartSignOutUseCase,
        failure: String?,
        authenticatorProcess: String,
        getBuildTypeUseCase: () -> BuildType,
): UnknownErrorOrchestrator = UnknownErrorViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        signOutUseCase = signOutUseCase,
        failure = failure,
        authenticatorProcess = authenticatorProcess,
        getBuildTypeUseCase = getBuildTypeUseCase
)
