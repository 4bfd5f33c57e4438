/*
 * Adds a companion factory that hides the implementation class and passes each dependency straight
 * to NavigateToSignInUseCaseImpl.
 */
package com.galrebex.auth.ui

import auth.url.AuthUrlFetcher
import app.signin.tracing.TraceSpanHolder
import com.galrebex.auth.domain.usecase.NavigationUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import tracing3.SpanRunner

/**
 * Callers such as authModule get back only the interface type.
 */
fun NavigationUseCase.Companion.createNavigateToSignInUseCase(
    createAuthSignInUrl: AuthUrlFetcher,
    signInWithSpanUseCase: SpanRunner,
    authSpanRepository: TraceSpanHolder,
    supportsMFA: HasConfigurationChecker
): NavigationUseCase = NavigateToSignInUseCaseImpl(
    createAuthSignInUrl = createAuthSignInUrl,
    signInWithSpanUseCase = signInWithSpanUseCase,
    authSpanRepository = authSpanRepository,
    supportsMFA = supportsMFA
)
