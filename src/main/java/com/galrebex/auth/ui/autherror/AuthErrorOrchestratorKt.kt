/*
 * Factory extension that returns AuthErrorViewOrchestratorImpl behind the AuthErrorOrchestrator
 * interface, so both DI modules build it the same way.
 */
package com.galrebex.auth.ui.autherror

import app.buildinfo.BuildType
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import kotlinx.coroutines.CoroutineScope
import tracing3.SpanRunner

fun AuthErrorOrchestrator.Companion.createAuthErrorOrchestrator(
    presentable: AuthErrorContract.FailureSink,
    navigation: AuthErrorNavigation,
    coroutineScope: CoroutineScope,
    getBuildTypeUseCase: () -> BuildType,
    signOutUseCase: RestartSignOutUseCase,
    failure: String?,
    signInWithSpanUseCase: SpanRunner,
): AuthErrorOrchestrator {
    // Arguments are passed by position, so their order must match the implementation's
    // constructor. failure may be null here, although the fragment module always passes a non-null
    // string.
    return AuthErrorViewOrchestratorImpl(
        presentable,
        navigation,
        coroutineScope,
        getBuildTypeUseCase,
        signOutUseCase,
        failure,
        signInWithSpanUseCase,
    )
}
