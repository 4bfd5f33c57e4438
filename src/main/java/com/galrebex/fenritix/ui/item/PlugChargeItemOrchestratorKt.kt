package com.galrebex.fenritix.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.lanvezo.GetC3SupportsLanveZoUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The presentable arrives only as LanveZoState, so the orchestrator can set both values and
 * read the certificate id, but has no getter for visibility.
 */
fun PlugChargeItemOrchestrator.OrchestratorCompanion.createPlugChargeItemOrchestrator(
    vin: Vin,
    presentable: PlugChargeItemPresentation.LanveZoState,
    navigation: PlugChargeItemNavigation,
    analytics: PlugChargeAnalytics,
    carInformationFlowUseCase: CarInformationFlowRepository,
    c3SupportsLanveZoUseCase: GetC3SupportsLanveZoUseCase,
    viewCoroutineScope: CoroutineScope
): PlugChargeItemOrchestrator =
    PlugChargeItemOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        carInformationFlowUseCase,
        c3SupportsLanveZoUseCase,
        viewCoroutineScope
    )
