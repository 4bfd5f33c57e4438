/*
 * Builds the HomeOrchestrator for the home tab scope. Each dependency is passed unchanged, and in
 * the same order, into HomeOrchestratorImpl.
 */
package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import kotlinx.coroutines.CoroutineScope
import app.session.AppModeFlowSupplier

/**
 * This is declared on the companion, so callers write HomeOrchestrator.create(...) and see only
 * the interface type.
 */
internal fun HomeOrchestrator.Companion.create(
    presentable: HomeTabContract.HomeTabInputs,
    navigation: HomeTabNavigator,
    analytics: HomeTabAnalytics,
    supportsHomeTab: RemoteConfigurationsFlowProvider,
    selectedAppMode: AppModeFlowSupplier,
    viewCoroutineScope: CoroutineScope
): HomeOrchestrator = HomeOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    supportsHomeTab,
    selectedAppMode,
    viewCoroutineScope
)
