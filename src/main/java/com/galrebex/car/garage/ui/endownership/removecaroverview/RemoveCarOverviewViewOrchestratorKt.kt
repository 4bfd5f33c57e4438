/*
 * Adds a factory on RemoveCarOverviewView2's companion that builds
 * RemoveCarOverviewViewOrchestratorImpl and returns it typed as the view interface.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarOverviewActions
import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is passed through unchanged by name, so the DI module depends only on this
 * function and the interface rather than on the implementation class.
 */
fun RemoveCarOverviewView2.Companion.createRemoveCarOverviewViewOrchestrator(
    presentable: RemoveCarOverviewActions,
    navigation: RemoveCarOverviewNavigation,
    analytics: RemoveCarOverviewAnalytics,
    vin: String,
    getManageableCarUseCase: GetManageableCarUseCase,
    viewCoroutineScope: CoroutineScope
): RemoveCarOverviewView2 = RemoveCarOverviewViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    getManageableCarUseCase = getManageableCarUseCase,
    viewCoroutineScope = viewCoroutineScope
)
