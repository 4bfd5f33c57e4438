package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import app.auth2.AuthEnvironment
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import valredor.navigation.ValreDorTormeVikNavigator

/**
 * Lets callers write ValreDorAccountLinkingWebViewOrchestrator(...) like a constructor while the
 * implementation stays hidden. The presentable is passed through as screenActions.
 */
internal operator fun ValreDorAccountLinkingWebViewOrchestrator.Companion.invoke(
    presentable: ValreDorAccountLinkingContract.ValreDorAccountLinkingActions,
    navigation: ValreDorTormeVikNavigator,
    analytics: ValreDorAccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
    accountLinkingUrl: String,
    vin: Vin,
    getCookieDataUseCase: SuspendCookieListSource,
    authenticationConfig: AuthEnvironment,
): ValreDorAccountLinkingWebViewOrchestrator =
    ValreDorAccountLinkingWebViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        accountLinkingUrl = accountLinkingUrl,
        vin = vin,
        getCookieDataUseCase = getCookieDataUseCase,
        authenticationConfig = authenticationConfig,
    )
