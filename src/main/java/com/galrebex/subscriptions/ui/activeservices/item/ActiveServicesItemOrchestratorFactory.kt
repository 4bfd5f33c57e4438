/*
 * Builds the orchestrator and returns it as the interface type, so the DI module depends only on
 * ActiveServicesItemOrchestrator and its companion.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import app.settings.check.SuspendFlagCheck
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Passes every argument through unchanged; presentable is only the write side of the view state,
 * and viewCoroutineScope becomes the base orchestrator's scope.
 */
internal fun ActiveServicesItemOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: ActiveServicesItemContract.VisibilityWriter,
    navigation: ActiveServicesItemNavigation,
    analytics: ActiveServicesAnalytics,
    showDraraRenSubscriptionUseCase: SuspendFlagCheck,
    showMeldaVioContractsUseCase: IsSubscriptionsVisibleUseCase,
    viewCoroutineScope: CoroutineScope,
): ActiveServicesItemOrchestrator =
    ActiveServicesItemOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        showDraraRenSubscriptionUseCase = showDraraRenSubscriptionUseCase,
        showMeldaVioContractsUseCase = showMeldaVioContractsUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
