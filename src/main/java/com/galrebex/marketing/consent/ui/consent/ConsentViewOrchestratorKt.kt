/*
 * Builds a ConsentViewOrchestrator from a view sink, navigation, analytics, the two use cases and
 * a coroutine scope, so callers never refer to the implementation class. The load use case returns
 * overlay text and the store use case saves a ConsentSetting, both as suspend functions that
 * return a Result.
 */
package com.galrebex.marketing.consent.ui.consent

import consent2.ConsentSetting
import consent2.MarketingConsentStartupAppOverlay
import kotlinx.coroutines.CoroutineScope

internal fun ConsentViewOrchestrator.Companion.create(
    presentable: ConsentContract.ConsentSink,
    navigation: ConsentNavigation,
    analytics: ConsentAnalytics,
    loadMarketingConsentTextOnStartupUseCase: suspend () -> Result<MarketingConsentStartupAppOverlay>,
    storeMarketingConsentUseCase: suspend (ConsentSetting) -> Result<Unit>,
    viewCoroutineScope: CoroutineScope,
): ConsentViewOrchestrator {
    return MarketingConsentViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        loadMarketingConsentTextOnStartupUseCase = loadMarketingConsentTextOnStartupUseCase,
        storeMarketingConsentUseCase = storeMarketingConsentUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
