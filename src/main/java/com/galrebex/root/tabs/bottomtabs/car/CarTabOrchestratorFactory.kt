package com.galrebex.root.tabs.bottomtabs.car

import app.session.AppModeFlowSupplier
import kotlinx.coroutines.CoroutineScope

/**
 * Factory method to create the CarTabOrchestrator.
 *
 * @param presentable CarTabViewContracts.CarTabPresenter instance
 * @param navigation CarTabNavigator instance
 * @param analytics CarTabScreenAnalytics instance
 * @param selectedAppMode AppModeFlowSupplier instance
 * @param viewCoroutineScope CoroutineScope instance
 */
internal fun CarTabOrchestrator.Companion.createOrchestrator(
    presentable: CarTabViewContracts.CarTabPresenter,
    navigation: CarTabNavigator,
    analytics: CarTabScreenAnalytics,
    selectedAppMode: AppModeFlowSupplier,
    viewCoroutineScope: CoroutineScope
): CarTabOrchestrator = CarTabOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    selectedAppMode = selectedAppMode,
    viewCoroutineScope = viewCoroutineScope
)
