/*
 * Builds the onboarding orchestrator by handing every argument, in the same order, to its
 * implementation, so callers depend only on the interface and this companion extension. The flag
 * writer, navigator, analytics, feature check, market, locale, market mapper, previous screen name
 * and a view-bound coroutine scope are all fixed at construction.
 */
package com.galrebex.privorio.ui.onboarding

import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import app.locale.time.LocaleMarketMapper
import java.util.Locale

internal fun PrivorioOnboardingOrchestrator.Companion.createOrchestrator(
    presentable: PrivorioOnboardingContract.FlagWriter,
    navigation: PrivorioNavigator,
    analytics: PrivorioAnalytics,
    supportsPrivorioLearnMore: HasConfigurationChecker,
    market: String,
    local: Locale,
    marketFormatter: LocaleMarketMapper,
    previousScreen: String,
    viewCoroutineScope: CoroutineScope,
): PrivorioOnboardingOrchestrator {
    return PrivorioOnboardingViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        supportsPrivorioLearnMore,
        market,
        local,
        marketFormatter,
        previousScreen,
        viewCoroutineScope,
    )
}
