/*
 * Factory extension on the orchestrator's companion. It builds
 * AuthCodeExchangeViewOrchestratorImpl from the given dependencies and returns it typed as the
 * interface, so the module's callers depend only on AuthCodeExchangeOrchestrator.
 */
package com.galrebex.auth.ui.authcodeexchange

import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import kotlinx.coroutines.CoroutineScope
import tracing3.SpanRunner

fun AuthCodeExchangeOrchestrator.Companion.createOrchestrator(
    navigation: AuthCodeExchangeNavigation,
    authCode: String,
    exchangeAuthCodeUseCase: AuthCodeUseCase,
    hasNetworkConnectivity: () -> Boolean,
    coroutineScope: CoroutineScope,
    signInWithSpanUseCase: SpanRunner,
): AuthCodeExchangeOrchestrator =
    AuthCodeExchangeViewOrchestratorImpl(
        navigation = navigation,
        authCode = authCode,
        exchangeAuthCodeUseCase = exchangeAuthCodeUseCase,
        coroutineScope = coroutineScope,
        hasNetworkConnectivity = hasNetworkConnectivity,
        signInWithSpanUseCase = signInWithSpanUseCase,
    )
