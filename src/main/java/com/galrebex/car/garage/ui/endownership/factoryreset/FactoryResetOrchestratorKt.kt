/*
 * Builds the orchestrator while hiding the implementation class from callers. The module wiring
 * passes the arguments positionally, so their order must match the implementation's constructor.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

fun FactoryResetOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    navigation: FactoryResetNavigation,
    analytics: FactoryResetAnalytics,
    getManageableCarUseCase: GetManageableCarUseCase,
    viewCoroutineScope: CoroutineScope,
): FactoryResetOrchestrator =
    FactoryResetViewOrchestratorImpl(
        vin,
        navigation,
        analytics,
        getManageableCarUseCase,
        viewCoroutineScope,
    )
