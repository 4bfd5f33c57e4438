/*
 * Builds the map screen orchestrator as an extension on the interface's companion, so callers such
 * as the Koin module depend only on RetailerSelectionMapViewOrchestrator and never name the Impl.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.paymentcomponent.domain.usecase.GetRetailersUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapContract.RetailerSelectionMapActions as RetailerSelectionActions
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are forwarded unchanged by name, so a new dependency must be added here, in the Impl
 * and in the Koin call together.
 */
internal fun RetailerSelectionMapViewOrchestrator.Companion.createOrchestrator(
    presentable: RetailerSelectionActions,
    navigation: RetailerSelectionNavigation,
    analytics: RetailerSelectionMapAnalytics,
    viewCoroutineScope: CoroutineScope,
    getRetailersUseCase: GetRetailersUseCase,
): RetailerSelectionMapViewOrchestrator = RetailerSelectionMapViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getRetailersUseCase = getRetailersUseCase,
)
