/*
 * Factory that hides the implementation class behind the orchestrator interface and passes each
 * argument through by position, in declaration order.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import app.auth2.AuthEnvironment
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import kotlinx.coroutines.CoroutineScope

/**
 * presentable is typed as actions only, so the orchestrator can set screen state but cannot read
 * it through this reference.
 */
internal fun AccountLinkingWebViewOrchestrator.Companion.createOrchestrator(
    presentable: AccountLinkingContract.PresentableActions,
    navigation: AccountLinkingNavigator,
    analytics: AccountLinkingScreen,
    viewCoroutineScope: CoroutineScope,
    accountLinkingUrl: String,
    vin: String,
    getCookieDataUseCase: SuspendCookieListSource,
    authenticationConfig: AuthEnvironment
): AccountLinkingWebViewOrchestrator = AccountLinkingWebViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    accountLinkingUrl,
    vin,
    getCookieDataUseCase,
    authenticationConfig
)
